/*
 * Deletes the shown task after confirmation. It closes the delete prompt, shows a loading dialog
 * and logs the user and task ids. It then calls taskController.updateTaskStatus with the current
 * user id and the task id.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class TaskDeleteConfirmListener implements View.OnClickListener {
    final TaskDetailActivity activity;

    TaskDeleteConfirmListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // dialog is null if the prompt was never created, hence the check.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }

        ProgressUtil.showProgressDialog(activity, activity.getResources().getString(R.string.loading));
        activity.logger.info("删除任务：userId = %s ,taskId=%s", SysConstant.currentUid,activity.taskId);
        activity.taskController.updateTaskStatus(SysConstant.currentUid, activity.taskId);
    }
}
