package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * Closes confirmDialog and does nothing else, the same as DialogCancelClickListener.
 */
class DialogDismissClickListener implements View.OnClickListener {
    final ProjectMemberManagerActivity activity;

    DialogDismissClickListener(ProjectMemberManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
