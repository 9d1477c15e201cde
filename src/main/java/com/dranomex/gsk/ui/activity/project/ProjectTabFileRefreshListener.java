/*
 * Load-more callback for the project file list that asks netApi for page pageNo + 1. pageNo itself
 * advances only when ProjectFileHandler processes the reply.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.widget.ActionCallback;

class ProjectTabFileRefreshListener implements ActionCallback {
    final ProjectTabFileActivity activity;

    ProjectTabFileRefreshListener(ProjectTabFileActivity activity) {
        this.activity = activity;
    }

    // Requests the next page of project files
    @Override
    public void onAction() {
        activity.netApi.sendAppEventRange(activity.projectId, activity.pageNo + 1, activity.pageSize);
    }

}
