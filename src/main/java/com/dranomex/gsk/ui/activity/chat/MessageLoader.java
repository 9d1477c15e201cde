/*
 * Reads a page of a session's messages from the database off the main thread and passes it to
 * activity.messageHandlerCallback. Mode 4 stores its page straight into activity.messages, then
 * posts what 4 with no object. Mode 3 sends its page as the message object with what 3, then moves
 * unreadCount on by one page. Any other mode does nothing.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a page of chat messages from the database and passes it to the
 * activity's handler.
 */
class MessageLoader implements Runnable {
    final MessageActivity activity;
    /**
     * Created in the constructor and used only by mode 4; mode 3 obtains its own message from the
     * handler.
     */
    Message message;
    private int mode;

    public MessageLoader(MessageActivity messageActivity, int paramInt) {
        activity = messageActivity;
        mode = -1;
        message = new Message();
        mode = paramInt;
    }

    public void run() {
        List<ChatMessage> messageList;
        switch (mode) {
            // The list is written to activity.messages before the handler is told, so the receiver
            // reads the field rather than the message object.
            case 4:
                message.what = 4;
                activity.displayEnabled = false;
                messageList = MessageActivity.dataBaseManager.getMessagesPage(
                        activity.sessionId, activity.pageLoadSize,
                        activity.unreadCount);
                activity.messages = messageList;
                activity.messageHandlerCallback.sendMessage(message);
                break;

            case 3:
                message.what = 3;
                activity.isRecording = false;
                List<ChatMessage> localList2 = new ArrayList<ChatMessage>();
                try {
                    // The third argument grows by one page per call, e.g. unreadCount 10 and
                    // pageLoadSize 20 query with 30, and 30 is stored only after sendMessage, so a
                    // thrown query leaves the range unchanged.
                    int count = activity.unreadCount + activity.pageLoadSize;
                    localList2 = MessageActivity.dataBaseManager.getMessagesPage(
                            activity.sessionId, activity.pageLoadSize, count);
                    GSKData.getInstance().dedupeAndSort(localList2);
                    Message msg = activity.messageHandlerCallback
                            .obtainMessage(3, localList2);
                    activity.messageHandlerCallback.sendMessage(msg);
                    activity.unreadCount = count;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
