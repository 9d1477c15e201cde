package com.dranomex.gsk.ui.adapter.contacts;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views of one friend-check row, plus the adapter that owns it.
 */
class FriendCheckAdapter$ViewHolder
{
	TextView projectView;
	TextView msgView;
	Button actionButton;
	TextView stateView;
	TextView nameView;
	ImageView avatarView;
	
	final FriendCheckAdapter adapter;
	FriendCheckAdapter$ViewHolder(FriendCheckAdapter project) {
		this.adapter = project;
	}
}
