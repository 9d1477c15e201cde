/*
 * Opens a profile when a friend entry in a chat is tapped. The user's own messages open their own
 * profile, and session type 0 opens a friend profile by session id. For types 1 and 3, a friend or
 * a stranger profile is chosen by looking up the friends map.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.ChatMessage;

/**
 * 查看好友的监听器
 *
 */
class FriendClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final boolean fromSelf;
    final ChatMessage message;

    FriendClickListener(MessageAdapter adapter, boolean fromSelf,
                        ChatMessage message) {
        this.adapter = adapter;
        this.fromSelf = fromSelf;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The checks run in order, so fromSelf takes precedence over the session type; any session
        // type other than 0, 1 or 3 ends the click with nothing opened.
        if (fromSelf) {
            // 来自自己
            adapter.openMyProfile();
        } else if (adapter.activity.sessionType == 0) {
            adapter.openFriendProfile(message
                    .getSessionId());
        } else if (adapter.activity.sessionType == 1
                || adapter.activity.sessionType == 3) {
            // A session id of "42" becomes map key 42; a non-numeric id makes parseInt throw
            // NumberFormatException before any profile opens.
            boolean ff = GSKData
                    .getInstance().friends.containsKey(Integer
                            .parseInt(message.getSessionId()));
            if (ff) {
                // 如果是好友
                adapter.openFriendProfile(message
                        .getSessionId());
            } else {
                // 陌生人
                adapter
                        .openNonFriendProfile(message);
            }
        }
    }
}
