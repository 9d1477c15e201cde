/*
 * Re-enables the swipe touch listener reached through a SwipeScrollListener, which posts this
 * runnable 500 ms after scrolling goes idle.
 */
package com.dranomex.gsk.widget;

class ScrollResumeRunnable implements Runnable {
	ScrollResumeRunnable(SwipeScrollListener paramSwipeListViewTouchListener) {
		scrollListener = paramSwipeListViewTouchListener;
	}

	final SwipeScrollListener scrollListener;

	@Override
	public void run() {
		scrollListener.touchListener.setEnabled(true);
	}
}
