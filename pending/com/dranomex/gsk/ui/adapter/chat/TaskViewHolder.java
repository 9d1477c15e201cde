package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a task bubble, grouped into the main, info, button and footer layouts, added to the
 * common row views.
 */
class TaskViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    TextView taskNameText;
    TextView taskStatusText;
    LinearLayout taskLayout;
    TextView taskDateText;
    TextView taskProgressText;
    TextView taskTypeText;
    TextView taskLeaderText;
    TextView taskDescText;
    LinearLayout taskInfoLayout;
    TextView taskAssigneeText;
    TextView taskMemberText;
    LinearLayout taskButtonLayout;
    View taskDivider;
    TextView taskCountText;
    LinearLayout taskFooterLayout;

    TaskViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
