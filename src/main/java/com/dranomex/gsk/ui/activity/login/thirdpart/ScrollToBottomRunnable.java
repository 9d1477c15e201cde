/*
 * Runnable that scrolls the login activity's scroll view fully down; it must run on the thread
 * that owns the view.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.widget.ScrollView;

class ScrollToBottomRunnable implements Runnable {
	final GldCldLoginActivity activity;

	ScrollToBottomRunnable(GldCldLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
	}
}
