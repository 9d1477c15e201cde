package com.dranomex.gsk.ui.activity.task;

import android.view.View;

/**
 * Cancel on the delete prompt closes dialog31 if it was ever shown.
 */
class TaskDetailDismissListener implements View.OnClickListener {
    final TaskDetailActivity activity;

    TaskDetailDismissListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog31 != null) {
            activity.dialog31.dismiss();
        }
    }
}
