/*
 * Handles the "yes" button of the plain forward confirmation. It sends the forward without a
 * comment to the activity's targetGroupId and sessionType, then closes the assignDialog that
 * onItemClick opened.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

import com.dranomex.gsk.ui.activity.assign.AssginUtil;

class AssignConfirmListener implements View.OnClickListener {
    final SelectGroupActivity activity;

    AssignConfirmListener(SelectGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AssginUtil.getInstance().sendForward(activity.sessionType, activity.targetGroupId);
        activity.assignDialog.dismiss();
    }
}
