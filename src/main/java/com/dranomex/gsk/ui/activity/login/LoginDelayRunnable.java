package com.dranomex.gsk.ui.activity.login;

import android.widget.ScrollView;

/**
 * Scrolls the login scroll view to its bottom edge when run.
 */
class LoginDelayRunnable implements Runnable {

	final LoginActivity activity;

	LoginDelayRunnable(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void run() {
		activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
	}

}
