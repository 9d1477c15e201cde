/*
 * Reports a back-view click to the SwipeListView with the touch listener's downPosition, which
 * SwipeScrollListener resets to -1 whenever scrolling goes idle.
 */
package com.dranomex.gsk.widget;

import android.view.View;

class SwipeBackClickListener implements View.OnClickListener {
  final SwipeListViewTouchListener touchListener;

  SwipeBackClickListener(SwipeListViewTouchListener paramSwipeListViewTouchListener) {
    touchListener = paramSwipeListViewTouchListener;
  }

  @Override
  public void onClick(View paramView) {
    touchListener.swipeListView.onClickBackView(touchListener.downPosition);
  }
}
