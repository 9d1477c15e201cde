package com.dranomex.gsk.ui.activity.myself.active;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Page state of the activity page: MSG_LOADED shows the page, MSG_FAILED hides it, uncovering the
 * retry text behind it.
 */
class ActiveEventHandler extends Handler {
	static final int MSG_LOADED = 0;
	static final int MSG_FAILED = 1;

	final ActiveSecretaryActivity activity;

	ActiveEventHandler(ActiveSecretaryActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_LOADED:
				activity.webView.setVisibility(View.VISIBLE);
				break;
			case MSG_FAILED:
				activity.webView.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}
}
