/*
 * Opens the profile of whoever sent a chat item when its avatar is tapped. A sender found in the
 * friends map gets the friend profile; any other sender gets the non-friend profile, built from
 * the message.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.holder.ImMessage;

/**
 * 查看名片的按钮监听器
 *
 */
class AvatarClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final ImMessage holder;
    final ChatMessage message;

    AvatarClickListener(MessageAdapter adapter, ImMessage holder,
                        ChatMessage message) {
        this.adapter = adapter;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // 查看头像
        boolean ff = GSKData.getInstance().friends.containsKey(holder
                .getItem().getSenderId());
        // The sender id comes straight from the holder's item and is used as the map key without
        // parsing; String.valueOf turns it into the id string the profile openers take.
        if (ff) {
            // 来自好友
            adapter.openFriendProfile(String.valueOf(holder
                    .getItem().getSenderId()));
        } else {
            // The non-friend profile is built from the message, so the sender id is first written
            // into its session id, which changes the message object passed to the constructor.
            message.setSessionId(String.valueOf(holder.getItem()
                    .getSenderId()));
            adapter.openNonFriendProfile(message);
        }
    }
}
