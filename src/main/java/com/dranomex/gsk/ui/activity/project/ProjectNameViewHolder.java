/*
 * Keeps the title TextView of one row of the name search list, stored as the row's tag so recycled
 * rows skip findViewById.
 */
package com.dranomex.gsk.ui.activity.project;

import android.widget.TextView;

public class ProjectNameViewHolder {
    TextView titleView;
    final ProjectSetNameActivity activity;

    public ProjectNameViewHolder(ProjectSetNameActivity activity) {
        this.activity = activity;
    }
}
