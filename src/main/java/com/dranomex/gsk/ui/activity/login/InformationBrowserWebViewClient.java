/*
 * Page callbacks for the InformationBrowser WebView, reaching the browser through its handler.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class InformationBrowserWebViewClient extends WebViewClient {

    final InformationBrowserHandler handler;

    InformationBrowserWebViewClient(final InformationBrowserHandler handler){
        super();
        this.handler = handler;
    }

    @Override
    public void onPageFinished(WebView webview, String urlString) {
        // Hides the loading layout and clears the loading state whenever a page finishes.
        handler.browser.loadingLayout.setVisibility(View.GONE);
        handler.browser.setLoadingVisible(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String urlString) {
        // Each link loads in the same WebView and increments historyOffset; returning true stops
        // the default handling of the URL.
        webview.loadUrl(urlString);
        handler.browser.historyOffset++;
        return true;
    }
}
