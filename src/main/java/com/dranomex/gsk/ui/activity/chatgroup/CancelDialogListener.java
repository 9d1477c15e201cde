/*
 * Handles the "no" button of the delete confirmation that ShowDeleteDialogListener opens; it only
 * closes deleteDialog.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final SelectGroupActivity activity;

    CancelDialogListener(SelectGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteDialog.dismiss();
    }
}
