/*
 * On click, loads the activity's newsUrl again in its WebView, so the content page restarts from
 * its start address.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class ContentReloadClickListener implements View.OnClickListener {

    final TopNewsContentActivtiy activity;

    ContentReloadClickListener(TopNewsContentActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.loadUrl(activity.newsUrl);

    }
}
