package com.dranomex.gsk.ui.activity.task;

import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DialogUtil;

class TaskDetailDeleteListener implements View.OnClickListener {

    final TaskDetailActivity activity;

    TaskDetailDeleteListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.manageDialog != null) {
            activity.manageDialog.dismiss();
        }
        // Replaces the manage menu with a delete prompt. The dialog is kept in dialog, which the
        // confirm and cancel listeners close.
        activity.dialog = DialogUtil.showChoiceDialog(activity, "确认删除该任务吗？", activity.getString(R.string.delete),
                activity.getString(R.string.cancel), activity.workflowClickListener, activity.attachClickListener);
    }
}
