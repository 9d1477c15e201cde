/*
 * Watches list scrolling to report arrival at the top and bottom once each, and to pause swipe
 * handling while the user drags the list. atTop and atBottom latch after their callback fires and
 * rearm only at exact positions. When scrolling goes idle, downPosition is cleared and the touch
 * listener is re-enabled 500 ms later through ScrollResumeRunnable.
 */
package com.dranomex.gsk.widget;

import android.os.Handler;
import android.widget.AbsListView;

class SwipeScrollListener implements AbsListView.OnScrollListener {
  final SwipeListViewTouchListener touchListener;

  private boolean atBottom = false;

  private boolean atTop = false;

  SwipeScrollListener(SwipeListViewTouchListener touchListener) {
    this.touchListener = touchListener;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem,
      int visibleItemCount, int totalItemCount) {
    if (atTop) {
      // The top latch rearms only when the first visible item is exactly index 1.
      if (firstVisibleItem == 1) {
        atTop = false;
      }
    } else if (firstVisibleItem == 0) {
      atTop = true;
      touchListener.swipeListView.onFirstListItem();
    }
    if (atBottom) {
      // The bottom latch rearms only when the visible range ends exactly one short, e.g. first
      // visible 9 with 10 visible in a list of 20.
      if (firstVisibleItem + visibleItemCount == totalItemCount - 1) {
        atBottom = false;
      }
    } else if (firstVisibleItem + visibleItemCount >= totalItemCount) {
      atBottom = true;
      touchListener.swipeListView.onLastListItem();
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view,
      int scrollState) {
    // States 1 and 2 are the framework's touch-scroll and fling values and 0 is idle; swiping is
    // disabled only during touch scroll.
    touchListener.setEnabled(scrollState != 1);
    if ((touchListener.closeOnScroll) && (scrollState == 1)) {
    	touchListener.closeOpenedItems();
    }
    if (scrollState == 1) {
    	touchListener.listViewMoving = true;
    	touchListener.setEnabled(false);
    }
    // Idle state ends any row press tracking so a later click does not report a stale position.
    if ((scrollState != 2) && (scrollState != 1)) {
    	touchListener.listViewMoving = false;
    	touchListener.downPosition = -1;
    	touchListener.swipeListView.resetScrolling();
    	new Handler().postDelayed(new ScrollResumeRunnable(this), 500L);
    }
  }
}
