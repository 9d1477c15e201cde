/*
 * Replaces the news tab's share dialog with the font-size dialog. It dismisses shareDialog if
 * present, then calls showFontDialog, which stores the new dialog in fontDialog.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class FontDialogClickListener implements View.OnClickListener {
    final TopNewsActivity activity;

    FontDialogClickListener(TopNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareDialog != null) {
            activity.shareDialog.dismiss();
        }
        activity.showFontDialog();
    }
}
