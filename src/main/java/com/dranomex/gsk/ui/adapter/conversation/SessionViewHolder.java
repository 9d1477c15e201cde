package com.dranomex.gsk.ui.adapter.conversation;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Groups the container, avatar, name, content, time and badge views of one session row.
 */
class SessionViewHolder {
	RelativeLayout container;
	ImageView avatarView;
	TextView nameView;
	TextView contentView;
	TextView timeView;
	Button badgeView;
}
