/*
 * Handles a tap on a group member's entry by opening the right profile card: the current user's
 * own, a friend's, or a stranger's built from the message. Session type 0 goes straight to the
 * friend profile, while types 1 and 3 decide by membership in the friends map.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.ChatMessage;

/**
 * 群成员点击被点击后的处理操作
 *
 */
class GroupClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final boolean fromSelf;
    final ChatMessage message;

    GroupClickListener(MessageAdapter adapter, boolean fromSelf,
                       ChatMessage message) {
        this.adapter = adapter;
        this.fromSelf = fromSelf;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // fromSelf is checked before the session type, and session types outside 0, 1 and 3 open
        // nothing.
        if (fromSelf) {
            // 来自自己
            adapter.openMyProfile();
        } else if (adapter.activity.sessionType == 0) {
            adapter.openFriendProfile(message
                    .getSessionId());
        } else if (adapter.activity.sessionType == 1
                || adapter.activity.sessionType == 3) {
            // The map is keyed by int, so the session id string is parsed; parseInt throws
            // NumberFormatException for an id such as "abc".
            boolean ff = GSKData
                    .getInstance().friends.containsKey(Integer
                            .parseInt(message.getSessionId()));
            if (ff) {
                // 来自好友
                adapter.openFriendProfile(message
                        .getSessionId());
            } else {
                // 打开陌生人的名片
                adapter
                        .openNonFriendProfile(message);
            }
        }
    }
}
