package com.dranomex.gsk.ui.activity.task;

import android.view.View;

/**
 * Cancel on the delete prompt closes dialog if it was ever shown.
 */
class TaskDetailDismissListener implements View.OnClickListener {
    final TaskDetailActivity activity;

    TaskDetailDismissListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
