/*
 * Wraps a processPendingDismisses call for a stored position so it can be posted and run later
 * instead of called directly.
 */
package com.dranomex.gsk.widget;

class SwipeDismissRunnable implements Runnable {
  final SwipeListViewTouchListener touchListener;
  final int position;

  SwipeDismissRunnable(SwipeListViewTouchListener paramSwipeListViewTouchListener, int paramInt) {
    touchListener = paramSwipeListViewTouchListener;
    position = paramInt;
  }

  @Override
  public void run() {
    touchListener.processPendingDismisses(position);
  }
}
