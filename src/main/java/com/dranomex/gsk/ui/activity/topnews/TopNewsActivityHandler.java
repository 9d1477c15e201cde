/*
 * Switches the news tab to its error screen when any message arrives. It stops and clears the web
 * view, hides it, and shows errorLayout, then passes the message to the base Handler.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class TopNewsActivityHandler extends Handler {
	final TopNewsActivity activity;

	TopNewsActivityHandler(TopNewsActivity actvity2) {
		this.activity = actvity2;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.webView.stopLoading();
		activity.webView.clearView();
		activity.webView.setVisibility(View.GONE);
		activity.errorLayout.setVisibility(View.VISIBLE);
		super.handleMessage(msg);
	}

}
