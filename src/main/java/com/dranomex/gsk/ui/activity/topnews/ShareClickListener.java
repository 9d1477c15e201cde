/*
 * Handles the forward entry in the content activity's dialog. It closes the dialog if one is open,
 * then asks the page for the current item through jsonJsBr. ShareCallback receives the reply.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final TopNewsContentActivtiy activity;

    ShareClickListener(TopNewsContentActivtiy activtiy) {
        this.activity = activtiy;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareDialog != null) {
            activity.shareDialog.dismiss();
        }
        activity.webView.callHandler("jsonJsBr", "", new ShareCallback(this));
    }
}
