/*
 * Handles the middle-font choice. It dismisses the news tab's font dialog if one exists, then
 * sends the middleFont bridge call with the data "data" and a MiddleFontCallback.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class MiddleFontClickListener implements View.OnClickListener {
    final TopNewsActivity activity;

    MiddleFontClickListener(TopNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fontDialog != null) {
            activity.fontDialog.dismiss();
        }
        activity.webView.callHandler("middleFont", "data", new MiddleFontCallback(this));
    }
}
