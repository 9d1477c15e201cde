/*
 * Handles the reload text on the news tab's error screen by loading the news home URL again into
 * the tab's web view.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final TopNewsActivity activity;

    ReloadClickListener(TopNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.loadUrl(activity.getHomeUrl());
    }
}
