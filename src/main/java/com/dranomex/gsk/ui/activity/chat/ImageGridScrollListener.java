/*
 * Pauses image loading in ImageGridActivity's static adapter while the grid is being dragged or
 * flung, and resumes it when scrolling stops. Images therefore load only while the list is at
 * rest. onScroll does nothing.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 滑动事件
 */
class ImageGridScrollListener implements OnScrollListener {
    final ImageGridActivity activity;

    ImageGridScrollListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Touch scroll and fling take the same path. Unknown states leave loading as it is.
        switch (scrollState) {
        case OnScrollListener.SCROLL_STATE_IDLE:
            ImageGridActivity.adapter.resumeImageLoading();
            break;
        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            ImageGridActivity.adapter.pauseImageLoading();
            break;
        case OnScrollListener.SCROLL_STATE_FLING:
            ImageGridActivity.adapter.pauseImageLoading();
            break;
        default:
            break;
        }
    }

}
