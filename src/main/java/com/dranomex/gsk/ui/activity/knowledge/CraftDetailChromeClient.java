/*
 * Mirrors the WebView's page progress in the detail activity's title: the loaded text once
 * progress reaches exactly 100, and the loading text for every other value.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CraftDetailChromeClient extends WebChromeClient {

	final CraftDetailHandler handler;

	CraftDetailChromeClient(CraftDetailHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			this.handler.activity.setTitle("加载完成");
		} else {
			this.handler.activity.setTitle("加载中...");
		}
	}
}
