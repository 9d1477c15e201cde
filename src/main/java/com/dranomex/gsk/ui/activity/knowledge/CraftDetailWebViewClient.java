/*
 * Keeps link navigation inside the detail WebView: each requested URL is loaded into the same view
 * and reported as handled.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CraftDetailWebViewClient extends WebViewClient {

	final CraftDetailHandler handler;

	CraftDetailWebViewClient(CraftDetailHandler handler) {
		this.handler = handler;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
