package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * Closes confirmDialog only; nothing is sent and no result is set.
 */
class DialogCancelClickListener implements View.OnClickListener {
    final ProjectMemberManagerActivity activity;

    DialogCancelClickListener(ProjectMemberManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
