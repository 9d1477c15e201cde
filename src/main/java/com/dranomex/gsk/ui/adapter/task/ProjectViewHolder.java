/*
 * Caches the name and member-count TextViews of one project row.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.widget.TextView;

public final class ProjectViewHolder
{
    TextView nameView;
    TextView countView;
}
