package com.dranomex.gsk.ui.activity.myself.active;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.dranomex.gsk.jsBridge.WebViewLoadListener;

/**
 * 刷新、加载异常的封装方法: a load error is remembered in pendingFlag until the page finishes,
 * then the event handler shows the page or the retry view.
 */
class ActiveWebViewClient implements WebViewLoadListener {
	final ActiveSecretaryActivity activity;

	ActiveWebViewClient(ActiveSecretaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.pendingFlag = false;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.eventHandler.sendEmptyMessage(activity.pendingFlag ? ActiveEventHandler.MSG_FAILED
				: ActiveEventHandler.MSG_LOADED);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.pendingFlag = true;
		activity.logger.error("errorCode=%s,description=%s,failingUrl=%s", errorCode, description, failingUrl);
	}
}
