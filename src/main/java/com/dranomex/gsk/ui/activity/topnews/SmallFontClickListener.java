/*
 * Handles the small-font choice. It dismisses the news tab's font dialog if one exists, then sends
 * the smallFont bridge call with the data "data" and a SmallFontCallback.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class SmallFontClickListener  implements View.OnClickListener {
    final TopNewsActivity activity;

    SmallFontClickListener(TopNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fontDialog != null) {
            activity.fontDialog.dismiss();
        }
        activity.webView.callHandler("smallFont", "data", new SmallFontCallback(this));
    }
}
