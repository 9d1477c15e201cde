/*
 * Load listener for the top news WebView. A load error sets customTitle and queues message 0 on
 * reloadHandler. A page start clears customTitle, shows the WebView and hides the error layout.
 * After each finished page it updates toolbarVisible from the history, rebuilds the title bar and
 * clears firstLoad.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.jsBridge.WebViewLoadListener;

class TopNewsWebViewClient implements  WebViewLoadListener {
		
		final  TopNewsActivity activity;

		TopNewsWebViewClient(TopNewsActivity activity){
			this.activity = activity;
		}
		
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			activity.customTitle = true;
			activity.reloadHandler.sendEmptyMessage(0);
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			activity.customTitle = false;
			activity.webView.setVisibility(View.VISIBLE);
			activity.errorLayout.setVisibility(View.GONE);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			// url must not be null. Reaching the configured news page drops back history, so back
			// cannot go past it. clearCache(false) keeps disk files.
			if (url.equals(GlobalConfiguration.getInstance().getNews())){
				activity.webView.clearHistory();
				activity.webView.clearCache(false);
			}
			if (view.canGoForward()) {
				activity.toolbarVisible = true;
			}
			// The back check runs last and decides the value, so toolbarVisible ends equal to
			// view.canGoBack().
			if (view.canGoBack()) {
				activity.toolbarVisible = true;
			} else {
				activity.toolbarVisible = false;
			}
			activity.logger.info("url=%s", url);
			activity.initTitleBar();
			// firstLoad stays true only until the first page finishes loading.
			if (activity.firstLoad) {
				activity.firstLoad = false;
			} 
		}};
