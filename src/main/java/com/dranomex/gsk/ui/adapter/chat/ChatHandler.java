/*
 * Handler that holds a MessageAdapter; handleMessage switches on msg.what with only a default
 * branch, so every message gets no action.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.os.Handler;
import android.os.Message;

class ChatHandler extends Handler {

    final MessageAdapter adapter;

    ChatHandler(MessageAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
    }

}
