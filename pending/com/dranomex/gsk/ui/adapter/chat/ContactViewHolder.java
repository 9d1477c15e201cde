package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a contact bubble; avatarView is separate from the inherited sender avatar.
 */
class ContactViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    RelativeLayout layout;
    ImageView avatarView;
    TextView contactNameText;
    TextView descText;
    LinearLayout contentLayout;

    ContactViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
