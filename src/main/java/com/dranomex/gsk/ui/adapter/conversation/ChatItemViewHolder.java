package com.dranomex.gsk.ui.adapter.conversation;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one chat row's header, name and avatar views, kept as the row's tag.
 */
class ChatItemViewHolder {
	final ChatGroupAdapter adapter;
	ChatItemViewHolder(ChatGroupAdapter adapter){
		this.adapter = adapter;
	}
	TextView typeView;
	TextView nameView;
	ImageView avatarView;
}
