/*
 * Callback that reloads the task tab's current list through requestCurrentList on each action.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.widget.ActionCallback;

class ProjectTaskRefreshListener implements ActionCallback {
    final ProjectTabTaskActivity activity;

    ProjectTaskRefreshListener(ProjectTabTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.requestCurrentList();
    }
}
