package com.dranomex.gsk.ui.adapter.chatgroup;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the layout, avatar, name and subtitle views of one group list row for reuse.
 */
public class GroupItemViewHolder {
    public RelativeLayout itemLayout;
    public ImageView avatar;
    public TextView nameView;
    public TextView subtitleView;

}
