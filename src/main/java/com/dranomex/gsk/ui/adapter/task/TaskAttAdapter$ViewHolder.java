package com.dranomex.gsk.ui.adapter.task;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one upload row's views so recycled rows skip the lookups; the adapter reference is not
 * read here.
 */
public class TaskAttAdapter$ViewHolder
{
    final TaskAttAdapter adapter;
    TextView nameView;
    ImageView deleteView;
    TextView actionView;

    public TaskAttAdapter$ViewHolder(TaskAttAdapter adapter)
    {
        this.adapter = adapter;
    }
}
