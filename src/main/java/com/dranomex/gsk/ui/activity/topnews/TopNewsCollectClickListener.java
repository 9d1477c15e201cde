package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class TopNewsCollectClickListener implements View.OnClickListener {

    final TopNewsActivity activity;

    TopNewsCollectClickListener(TopNewsActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the share dialog, then asks the page for the current item; TopNewsCollectCallback
     * handles the reply.
     */
    @Override
    public void onClick(View v) {
        if (activity.shareDialog != null) {
            activity.shareDialog.dismiss();
        }
        activity.webView.callHandler("jsonJsBr", "", new TopNewsCollectCallback(this));
    }
}
