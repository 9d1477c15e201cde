/*
 * Copies each page title the WebView reports into the activity's title view and also stores it in
 * titleText.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TopNewsChromeClient extends WebChromeClient {
		
		final  TopNewsActivity activity;

		TopNewsChromeClient(TopNewsActivity activity){
			this.activity = activity;
		}
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			activity.titleView.setText(title);
			activity.titleText = title;
		}
	}
