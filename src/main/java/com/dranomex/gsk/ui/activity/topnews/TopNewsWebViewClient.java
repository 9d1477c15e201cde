package com.dranomex.gsk.ui.activity.topnews;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.jsBridge.WebViewLoadListener;

/**
 * Load callbacks for TopNewsActivity. An error sets customTitle and messages reloadHandler; the
 * next onPageStarted clears the flag and shows the WebView again.
 */
class TopNewsWebViewClient implements  WebViewLoadListener {
		
		final  TopNewsActivity activity;

		TopNewsWebViewClient(TopNewsActivity activity){
			this.activity = activity;
		}
		
		@Override
		public void onReceivedError(WebView arg0, int arg1, String arg2, String arg3) {
			activity.customTitle = true;
			activity.reloadHandler.sendEmptyMessage(0);
		}
		
		@Override
		public void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {
			activity.customTitle = false;
			activity.webView.setVisibility(View.VISIBLE);
			activity.errorLayout.setVisibility(View.GONE);
		}
		
		@Override
		public void onPageFinished(WebView arg0, String arg1) {
			// arg1 must not be null. Reaching the configured news page drops back history, so back
			// cannot go past it. clearCache(false) keeps disk files.
			if (arg1.equals(GlobalConfiguration.getInstance().getNews())){
				activity.webView.clearHistory();
				activity.webView.clearCache(false);
			}
			if (arg0.canGoForward()) {
				activity.toolbarVisible = true;
			}
			if (arg0.canGoBack()) {
				activity.toolbarVisible = true;
			} else {
				activity.toolbarVisible = false;
			}
			activity.logger.info("url=%s", arg1);
			activity.initTitleBar();
			if (activity.firstLoad) {
				activity.firstLoad = false;
			} 
		}};
