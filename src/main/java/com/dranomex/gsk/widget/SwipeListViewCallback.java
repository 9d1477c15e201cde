package com.dranomex.gsk.widget;

/**
 * Events from a swipe list. Positions are adapter positions, and the booleans carry the swipe
 * direction or side flags passed by the touch listener.
 */
public abstract interface SwipeListViewCallback {
  public abstract int getItemViewType(int paramInt);

  public abstract void onChoiceChanged(int paramInt);

  public abstract void onChoiceEnded();

  public abstract void onChoiceSet(int paramInt, boolean paramBoolean);

  public abstract void onChoiceStarted();

  public abstract void onClickBackView(int paramInt);

  public abstract void onClickFrontView(int paramInt);

  public abstract void onClosed(int paramInt, boolean paramBoolean);

  public abstract void onDismiss(int[] paramArrayOfInt);

  public abstract void onFirstListItem();

  public abstract void onLastListItem();

  public abstract void onListChanged();

  public abstract void onMove(int paramInt, float paramFloat);

  public abstract void onOpened(int paramInt, boolean paramBoolean);

  public abstract void onStartClose(int paramInt, boolean paramBoolean);

  public abstract void onStartOpen(int paramInt1, int paramInt2,
		  boolean paramBoolean);
}
