/*
 * Long-pressing a message opens MessageOperDialog with type 3, the message id and the group id
 * under "friendName"; unlike the image variant, no image path is sent.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.ui.activity.chat.MessageOperDialog;

/**
 * 长按消息的监听
 *
 */
class MessageLongClickListener implements
        View.OnLongClickListener {
    final MessageAdapter adapter;
    final ChatMessage message;

    MessageLongClickListener(MessageAdapter adapter, ChatMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View view) {
        Intent intent_hold = new Intent(adapter.context,
                MessageOperDialog.class);
        Bundle mBundle = new Bundle();
        // Image long presses send 2 to this dialog, so this value keeps the two kinds of request
        // apart.
        mBundle.putInt("msgType", 3);
        mBundle.putString("msgId", message.getMsgId());
        mBundle.putString("friendName", message
                .getGroupId());
        intent_hold.putExtras(mBundle);
        adapter.context
                .startActivity(intent_hold);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
