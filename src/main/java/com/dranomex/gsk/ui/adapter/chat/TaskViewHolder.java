/*
 * Holds a task bubble's views (content, status, description, type, assignee, end time, position
 * row, action area, attachment row, project name and an animation view), plus its owning
 * MessageAdapter.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

class TaskViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    TextView contentView;
    TextView statusView;
    TextView descView;
    TextView typeView;
    TextView assignView;
    TextView endTimeView;
    TextView positionView;
    LinearLayout positionContainer;
    TextView actionText;
    LinearLayout taskContainer;
    LinearLayout actionContainer;
    View animView;
    TextView attachText;
    LinearLayout attachContainer;
    TextView projectNameView;
    TaskViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
