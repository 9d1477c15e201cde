/*
 * Closes confirmDialog, then hands the project id, DialogUtil.selectedText and the list captured
 * at construction to controller.addProjectMembers.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.ui.utils.DialogUtil;

import java.util.List;

class MemberAdjustConfirmListener implements View.OnClickListener {
    final ProjectMemberManagerActivity activity;
    final List list;

    MemberAdjustConfirmListener(ProjectMemberManagerActivity activity,
                                List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
        // selectedText is a static read at click time, so it must already hold the dialog's choice
        // when this runs.
        activity.controller.addProjectMembers(activity.projectId,
                DialogUtil.selectedText, list);

    }
}
