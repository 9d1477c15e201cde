/*
 * Caches the avatar, title and time views of one task row for reuse by its adapter.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.widget.ImageView;
import android.widget.TextView;

public class TaskListHolder {
    final TaskListAdapter adapter;
    ImageView avatar;
    TextView titleView;
    TextView timeView;

    public TaskListHolder(TaskListAdapter taskListAdapter) {
        adapter = taskListAdapter;
    }
}
