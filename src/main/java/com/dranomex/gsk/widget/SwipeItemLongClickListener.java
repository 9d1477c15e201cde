/*
 * Reports a long press on the front view to the SwipeListView with the touch listener's
 * downPosition.
 */
package com.dranomex.gsk.widget;

import android.view.View;

class SwipeItemLongClickListener implements View.OnLongClickListener {
  final SwipeListViewTouchListener touchListener;

  SwipeItemLongClickListener(SwipeListViewTouchListener paramSwipeListViewTouchListener) {
    touchListener = paramSwipeListViewTouchListener;
  }

  @Override
  public boolean onLongClick(View paramView) {
    touchListener.swipeListView.onLongClickFrontView(touchListener.downPosition);
    // Returning true consumes the long press, so no ordinary click follows it.
    return true;
  }
}
