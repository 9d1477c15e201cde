package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a contact bubble; avatarImage is separate from the inherited sender avatarView.
 */
class ContactViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    TextView contentView;
    ImageView avatarImage;
    TextView cardNameView;
    RelativeLayout container;
    LinearLayout infoContainer;
    ContactViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
