/*
 * Handles the result of the comment dialog that SelectGroupActivity opens for a forward. On input,
 * it sends the pending forward with the comment to the activity's targetGroupId and sessionType
 * through AssginUtil. Both input and cancel close assignDialog.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import com.dranomex.gsk.ui.activity.assign.AssginUtil;
import com.dranomex.gsk.ui.utils.InputCallback;

class AssignCallback implements InputCallback {
    final SelectGroupActivity activity;

    AssignCallback(SelectGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(String comment) {
        AssginUtil.getInstance().sendForwardWithComment(activity.sessionType, activity.targetGroupId, comment);
        // The null check matches onItemClick, which can get null back from createForwardDialog.
        if (activity.assignDialog != null) {
            activity.assignDialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        if (activity.assignDialog != null) {
            activity.assignDialog.dismiss();
        }
    }
}
