/*
 * Closes the manage menu if one exists and opens EditTaskActivity for the current task, passing
 * taskId as the taskId extra.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;

class TaskDetailEditListener implements View.OnClickListener {
    final TaskDetailActivity activity;

    TaskDetailEditListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.manageDialog != null) {
            activity.manageDialog.dismiss();
        }
        // The detail screen is not finished, so it stays beneath the editor.
        Intent intent = new Intent(activity, EditTaskActivity.class);
        intent.putExtra("taskId", activity.taskId);
        activity.startActivity(intent);
    }
}
