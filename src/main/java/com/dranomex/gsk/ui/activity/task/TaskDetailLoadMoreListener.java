/*
 * Requests the next page of the task's status list. It marks the screen as refreshing and advances
 * pageIndex, then calls queryTaskStatus with the current user, task id, page and page size.
 * TaskDetailHandler's 238 case steps pageIndex back if that page fails.
 */
package com.dranomex.gsk.ui.activity.task;

import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.widget.ActionCallback;

class TaskDetailLoadMoreListener implements ActionCallback {
    final TaskDetailActivity activity;

    TaskDetailLoadMoreListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.refreshing = true;
        activity.pageIndex++;
        activity.taskController.queryTaskStatus(SysConstant.currentUid, activity.taskId, activity.pageIndex, activity.pageSize);
    }
}
