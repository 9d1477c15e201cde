/*
 * Events a swipe list reports to its owner: rows opening and closing with direction, move offsets,
 * front and back clicks, dismissals, choice mode, list changes and reaching either end, plus
 * getItemViewType for row types.
 */
package com.dranomex.gsk.widget;

public abstract interface SwipeListViewCallback {
  public abstract int getItemViewType(int position);

  public abstract void onChoiceChanged(int position);

  public abstract void onChoiceEnded();

  public abstract void onChoiceSet(int position, boolean selected);

  public abstract void onChoiceStarted();

  public abstract void onClickBackView(int position);

  public abstract void onClickFrontView(int position);

  /**
   * fromRight is the side recorded in openedRight when the row opened.
   */
  public abstract void onClosed(int position, boolean fromRight);

  public abstract void onDismiss(int[] reverseSortedPositions);

  /**
   * SwipeScrollListener calls this and onLastListItem once per arrival at each end of the list.
   */
  public abstract void onFirstListItem();

  public abstract void onLastListItem();

  public abstract void onListChanged();

  public abstract void onMove(int position, float x);

  public abstract void onOpened(int position, boolean toRight);

  public abstract void onStartClose(int position, boolean right);

  public abstract void onStartOpen(int position, int action,
		  boolean right);
}
