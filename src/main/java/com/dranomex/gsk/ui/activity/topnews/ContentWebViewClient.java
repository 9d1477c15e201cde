/*
 * Load listener for the news content WebView that switches between the page and the error display.
 * A load error sets the activity's loading flag and queues message 0 on backHandler. A page start
 * clears the flag, shows the WebView and hides the error layout, which undoes an earlier error
 * display.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.dranomex.gsk.jsBridge.WebViewLoadListener;

class ContentWebViewClient implements WebViewLoadListener {

    final TopNewsContentActivtiy activity;

    ContentWebViewClient(TopNewsContentActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.loading = true;
        // The view change is queued as a message rather than done inline, so it runs after this
        // callback returns.
        activity.backHandler.sendEmptyMessage(0);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loading = false;
        activity.webView.setVisibility(View.VISIBLE);
        activity.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // url must not be null. At newsUrl back history is dropped; clearCache(false) keeps disk
        // files.
        if (url.equals(activity.newsUrl)) {
            activity.webView.clearHistory();
            activity.webView.clearCache(false);
        }
    }
}
