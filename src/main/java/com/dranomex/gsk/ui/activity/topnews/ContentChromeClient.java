/*
 * Chrome client for the news content screen; each page title it receives goes only to the default
 * WebChromeClient handling and changes nothing on screen.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ContentChromeClient extends WebChromeClient {

    final TopNewsContentActivtiy activity;

    ContentChromeClient(TopNewsContentActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
