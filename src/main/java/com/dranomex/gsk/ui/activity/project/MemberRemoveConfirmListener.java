/*
 * Closes confirmDialog, then passes projectId and the list captured at construction to
 * controller.syncProjectMembers. The list is held by reference, so changes made to that object
 * before the click are seen.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import java.util.List;

class MemberRemoveConfirmListener implements View.OnClickListener {
    final ProjectMemberManagerActivity activity;
    final List list;

    MemberRemoveConfirmListener(ProjectMemberManagerActivity activity,
                                List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
        activity.controller.syncProjectMembers(activity.projectId, list);

    }
}
