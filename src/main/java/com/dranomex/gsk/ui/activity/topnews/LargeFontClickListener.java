/*
 * Handles the large-font choice. It dismisses the news tab's font dialog if one exists, then sends
 * the largeFont bridge call with the data "data" and a LargeFontCallback.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class LargeFontClickListener implements View.OnClickListener {
    final TopNewsActivity activity;

    LargeFontClickListener(TopNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fontDialog != null) {
            activity.fontDialog.dismiss();
        }
        activity.webView.callHandler("largeFont", "data", new LargeFontCallback(this));
    }
}
