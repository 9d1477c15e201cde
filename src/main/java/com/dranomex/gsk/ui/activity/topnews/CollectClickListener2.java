package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class CollectClickListener2 implements View.OnClickListener {

    final TopNewsActivity activity;

    CollectClickListener2(TopNewsActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the share dialog, then asks the page for the current item; CollectCallback2
     * handles the reply.
     */
    @Override
    public void onClick(View v) {
        if (activity.shareDialog != null) {
            activity.shareDialog.dismiss();
        }
        activity.webView.callHandler("jsonJsBr", "", new CollectCallback2(this));
    }
}
