/*
 * Lets the photo adapter load images only while the list is still.
 */
package com.dranomex.gsk.ui.activity.login;

import android.widget.AbsListView;

class PhotoScrollListener implements AbsListView.OnScrollListener {

	final ShowPhotoActivity activity;

	PhotoScrollListener(ShowPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		// The values are AbsListView's idle, touch-scroll and fling states. Any movement pauses
		// loading, and idle resumes it.
		case 0:
			activity.adapter.enableImageLoading();
			break;
		case 1:
			activity.adapter.disableImageLoading();
			break;
		case 2:
			activity.adapter.disableImageLoading();
			break;
		}
	}
}
