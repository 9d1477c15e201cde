package com.dranomex.gsk.jsBridge;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Same parameter lists as the WebViewClient callbacks of the same names, so calls can be passed
 * straight through.
 */
public interface WebViewLoadListener {
    void onPageStarted(WebView view, String url, Bitmap favicon);
    void onPageFinished(WebView view, String url);
    void onReceivedError(WebView view, int errorCode, String description,String failingUrl);
}
