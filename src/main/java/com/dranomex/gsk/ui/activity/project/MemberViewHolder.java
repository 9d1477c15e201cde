/*
 * Holds the views of one member row plus a back-reference to its ProjectMemberAdapter. Only the
 * adapter is set in the constructor; the view fields stay null until a caller assigns them.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class MemberViewHolder {
    final ProjectMemberAdapter adapter;

    MemberViewHolder(ProjectMemberAdapter adapter) {
        this.adapter = adapter;
    }

    RelativeLayout itemLayout;
    ImageView avatarView;
    ImageView statusIcon;
    TextView nameView;
    TextView roleView;
    TextView subtitleView;
    View divider;

    RelativeLayout extraLayout;
    CheckBox checkBox;

    View topLine;
    View bottomLine;
}
