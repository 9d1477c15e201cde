package com.dranomex.gsk.ui.activity.myself.active;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 标题的封装处理
 */
class ActiveChromeClient extends WebChromeClient {
	final ActiveSecretaryActivity activity;

	ActiveChromeClient(ActiveSecretaryActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView webView, String title) {
		super.onReceivedTitle(webView, title);
		activity.titleView.setText(title);
		activity.title = title;
	}
}
