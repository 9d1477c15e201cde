/*
 * Reports a front-view click to the SwipeListView with the touch listener's downPosition, the same
 * position source used for back-view clicks.
 */
package com.dranomex.gsk.widget;

import android.view.View;

class SwipeItemClickListener implements View.OnClickListener {
  final SwipeListViewTouchListener touchListener;

  SwipeItemClickListener(SwipeListViewTouchListener paramSwipeListViewTouchListener) {
    touchListener = paramSwipeListViewTouchListener;
  }

  @Override
  public void onClick(View paramView) {
    touchListener.swipeListView.onClickFrontView(touchListener.downPosition);
  }
}
