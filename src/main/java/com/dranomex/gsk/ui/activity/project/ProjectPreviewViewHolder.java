/*
 * Holds the icon, name, date and status views of one row built by ProjectPreviewAdapter.
 */
package com.dranomex.gsk.ui.activity.project;

import android.widget.ImageView;
import android.widget.TextView;

public final class ProjectPreviewViewHolder {
    ImageView iconView;
    TextView nameView;
    TextView dateView;
    ImageView statusView;
}
