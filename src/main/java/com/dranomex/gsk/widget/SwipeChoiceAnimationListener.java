/*
 * Finishes an open or close animation on a swipe row: scrolling is reset, and when moveBack is set
 * the row's opened flag is flipped and the SwipeListView is told the outcome. The side a row
 * opened to is stored in openedRight so the later close can report it, and resetCell runs last in
 * every case.
 */
package com.dranomex.gsk.widget;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class SwipeChoiceAnimationListener extends AnimatorListenerAdapter {
  final SwipeListViewTouchListener touchListener;
  final boolean moveBack;
  final int position;
  final boolean swap;

  SwipeChoiceAnimationListener(
      SwipeListViewTouchListener paramSwipeListViewTouchListener, boolean paramBoolean1,
      int paramInt, boolean paramBoolean2) {
    super();
    touchListener = paramSwipeListViewTouchListener;
    moveBack = paramBoolean1;
    position = paramInt;
    swap = paramBoolean2;
  }

  @Override
  public void onAnimationEnd(Animator paramAnimator) {
    touchListener.swipeListView.resetScrolling();
    if (moveBack) {
      // opened and openedRight are per-row lists indexed by position, so position must lie within
      // both.
      boolean bool = !touchListener.opened.get(position).booleanValue();
      touchListener.opened.set(position, Boolean.valueOf(bool));
      if (bool) {
    	  touchListener.swipeListView.onOpened(position, swap);
    	  touchListener.openedRight.set(position, swap);
      } else {
    	  // Reports the side stored when the row opened, not this animation's swap value.
    	  touchListener.swipeListView.onClosed(position, touchListener.openedRight.get(position).booleanValue());
      }
    }
    touchListener.resetCell();
  }
}
