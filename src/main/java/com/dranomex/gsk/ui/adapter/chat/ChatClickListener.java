/*
 * Chooses which profile to open for a tapped chat message, based on who sent it and the activity's
 * session type. The user's own messages open their own profile, and type 0 opens a friend profile
 * by session id. Types 1 and 3 check the friends map first and open a friend or a stranger
 * profile.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.ChatMessage;

/**
 * 聊天的点击监听器
 *
 */
class ChatClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final boolean fromSelf;
    final ChatMessage message;

    ChatClickListener(MessageAdapter adapter, boolean fromSelf,
                      ChatMessage message) {
        this.adapter = adapter;
        this.fromSelf = fromSelf;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The branches are tested in order, so fromSelf wins over the session type; session types
        // other than 0, 1 and 3 leave the click doing nothing.
        if (fromSelf) {
            // 来自自己
            adapter.openMyProfile();
        } else if (adapter.activity.sessionType == 0) {
            // In session type 0 the session id is taken to be a friend, and no lookup is made.
            adapter.openFriendProfile(
                    message.getSessionId());
        } else if (adapter.activity.sessionType == 1
                || adapter.activity.sessionType == 3) {
            // 查看好友或非好友
            boolean ff = GSKData
                    .getInstance().friends.containsKey(Integer
                            .parseInt(message.getSessionId()));
            if (ff) {
                // 如果是好友
                adapter.openFriendProfile(message
                        .getSessionId());
            } else {
                // 如果不是好友
                adapter.openNonFriendProfile(message);
            }
        }
    }
}
