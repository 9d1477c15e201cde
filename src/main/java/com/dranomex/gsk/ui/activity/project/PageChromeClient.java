package com.dranomex.gsk.ui.activity.project;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loaded page's title in the certification gift page's title bar.
 */
class PageChromeClient extends WebChromeClient {
	final ProjectCertificateInfoActivity activity;

	PageChromeClient(ProjectCertificateInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView webView, String title) {
		super.onReceivedTitle(webView, title);
		activity.titleView.setText(title);
		activity.titleName = title;
	}
}
