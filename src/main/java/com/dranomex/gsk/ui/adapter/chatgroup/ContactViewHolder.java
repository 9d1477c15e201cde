/*
 * Caches the views of one ChatGroupContactAdapter row in the row's tag so a recycled row skips
 * findViewById. fixedCheckBox is shown for fixed members and checkBox for everyone else.
 */
package com.dranomex.gsk.ui.adapter.chatgroup;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 功能描述：通讯录ViewHolder
 * fixedCheckBox代表不可被选中的CheckBox
 *
 */
public class ContactViewHolder {
    public RelativeLayout       itemLayout;
    public TextView             sectionHeader;
    public CheckBox             checkBox;
    public CheckBox             fixedCheckBox;
    public ImageView            avatarView;
    public TextView             nameView;
    final ChatGroupContactAdapter adapter;

    public ContactViewHolder(ChatGroupContactAdapter adapter) {
        this.adapter = adapter;
    }
}
