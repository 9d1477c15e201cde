/*
 * On a long press of a text bubble, opens MessageOperDialog with a bundle holding msgType 1, the
 * message id, its content, and the group id under the key friendName. Returning true marks the
 * long press as consumed, so no click fires after it.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.ui.activity.chat.MessageOperDialog;

class TextLongClickListener implements View.OnLongClickListener {
    final MessageAdapter adapter;
    final ChatMessage chatMessage;

    TextLongClickListener(MessageAdapter adapter, ChatMessage chatMessage) {
        this.adapter = adapter;
        this.chatMessage = chatMessage;
    }

    @Override
    public boolean onLongClick(View v) {
        ChatMessage chatMessage = this.chatMessage;
        Intent mMessageOperIntent = new Intent(adapter.context, MessageOperDialog.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("msgType", 1);
        mBundle.putString("msgId", chatMessage.getMsgId());
        mBundle.putString("msgContent", chatMessage.getContent());
        mBundle.putString("friendName", chatMessage.getGroupId());
        mMessageOperIntent.putExtras(mBundle);
        adapter.context.startActivity(mMessageOperIntent);
        return true;
    }
}
