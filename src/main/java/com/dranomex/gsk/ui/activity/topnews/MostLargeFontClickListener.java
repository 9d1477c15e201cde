/*
 * Handles the largest-font choice. It dismisses the news tab's font dialog if one exists, then
 * sends the mostLargeFont bridge call with the data "data" and a MostLargeFontCallback.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class MostLargeFontClickListener implements View.OnClickListener {
    final TopNewsActivity activity;

    MostLargeFontClickListener(TopNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fontDialog != null) {
            activity.fontDialog.dismiss();
        }
        activity.webView.callHandler("mostLargeFont", "data", new MostLargeFontCallback(this));
    }
}
