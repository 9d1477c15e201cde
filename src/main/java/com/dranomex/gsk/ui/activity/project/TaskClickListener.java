/*
 * Opens TaskDetailActivity for the task captured at construction, using the adapter's activity as
 * the context that launches it.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.task.TaskDetailActivity;

class TaskClickListener implements View.OnClickListener {
    final ProjectListAdapter adapter;
    final PbGsk.PbPrjTask task;

    TaskClickListener(ProjectListAdapter adapter, PbGsk.PbPrjTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, TaskDetailActivity.class);
        // The id travels under the extra key "taskId", so the receiving side has to read that
        // exact key.
        intent.putExtra("taskId", task.getTaskId());
        adapter.activity.startActivity(intent);
    }
}
