/*
 * Switches the news content screen to its error state on any message, whatever its code. Loading
 * stops, the WebView is cleared and hidden, and the error layout is shown.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ContentMessageHandler extends Handler {
    final TopNewsContentActivtiy activity;

    ContentMessageHandler(TopNewsContentActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.webView.stopLoading();
        activity.webView.clearView();
        activity.webView.setVisibility(View.GONE);
        activity.errorLayout.setVisibility(View.VISIBLE);
        super.handleMessage(msg);
    }
}
