/*
 * Closes choiceDialog when clicked, if it exists; TaskCompleteListener closes the same dialog
 * before it sends its request.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

class TaskDetailMenuDismissListener implements View.OnClickListener {

    final TaskDetailActivity activity;

    TaskDetailMenuDismissListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.choiceDialog != null) {
            activity.choiceDialog.dismiss();
        }

    }
}
