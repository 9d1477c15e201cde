/*
 * Chrome client holding an InformationBrowser reference. Its alert override returns whatever
 * WebChromeClient's default onJsAlert returns, so alerts behave as they would without the
 * override.
 */
package com.dranomex.gsk.ui.activity.login;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class InformationBrowserChromeClient extends  WebChromeClient {
    final InformationBrowser browser;

    InformationBrowserChromeClient(final InformationBrowser browser){
        super();
        this.browser = browser;
    }
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
