/*
 * Handles the collect entry in the content activity's dialog. It closes the dialog if one is open,
 * then asks the page for the current news item through the jsonJsBr handler. CollectCallback
 * receives the reply.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class CollectClickListener implements View.OnClickListener {
    final TopNewsContentActivtiy activity;

    CollectClickListener(TopNewsContentActivtiy activtiy) {
        this.activity = activtiy;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareDialog != null) {
            activity.shareDialog.dismiss();
        }

        activity.webView.callHandler("jsonJsBr", "", new CollectCallback(this));
    }
}
