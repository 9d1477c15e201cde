/*
 * Tapping a task entry in the chat opens TaskDetailActivity for the task id captured when the
 * listener was built, passed as the "taskId" extra.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.task.TaskDetailActivity;

class TaskDetailClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final String taskId;

    /**
     * taskId is fixed at construction, so each task item needs its own listener.
     */
    TaskDetailClickListener(MessageAdapter adapter, final String taskId) {
        this.adapter = adapter;
        this.taskId = taskId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context,
                TaskDetailActivity.class);
        intent.putExtra("taskId", taskId); // 任务id
        adapter.context.startActivity(intent);
    }
}
