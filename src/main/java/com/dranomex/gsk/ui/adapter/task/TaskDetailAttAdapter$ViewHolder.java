package com.dranomex.gsk.ui.adapter.task;

import android.widget.TextView;

/**
 * Holds the name and size views of one recycled file row; the adapter reference is not read here.
 */
public class TaskDetailAttAdapter$ViewHolder
{
    final TaskDetailAttAdapter adapter;
    TextView nameView;
    TextView sizeView;

    public TaskDetailAttAdapter$ViewHolder(TaskDetailAttAdapter adapter)
    {
        this.adapter = adapter;
    }
}
