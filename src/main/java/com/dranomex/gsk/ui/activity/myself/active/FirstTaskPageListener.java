/*
 * Load listener for MyFirstTaskActivity's bridge WebView. All three callbacks have empty bodies,
 * so page start, page finish and load errors produce no change in the activity.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.dranomex.gsk.jsBridge.WebViewLoadListener;

/**
 * 刷新、加载异常的封装方法
 */
class FirstTaskPageListener implements WebViewLoadListener {
    final MyFirstTaskActivity activity;

    FirstTaskPageListener(
            MyFirstTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {

    }

    @Override
    public void onPageFinished(WebView webView, String url) {
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
    }
}
