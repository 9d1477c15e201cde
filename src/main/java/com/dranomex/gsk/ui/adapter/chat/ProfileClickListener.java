/*
 * Opens personal details for a tapped message. The user's own messages lead to their own profile,
 * and session type 0 leads to a friend profile by session id. Session types 1 and 3 consult the
 * friends map to pick a friend or a non-friend profile.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.ChatMessage;

/**
 * 查看个人资料的点击监听器
 *
 */
class ProfileClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final boolean fromSelf;
    final ChatMessage message;

    ProfileClickListener(MessageAdapter adapter,
                         boolean fromSelf, ChatMessage message) {
        this.adapter = adapter;
        this.fromSelf = fromSelf;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // fromSelf is tested first; session types other than 0, 1 and 3 fall through and open
        // nothing.
        if (fromSelf) {
            // 来自自己
            adapter.openMyProfile();
        } else if (adapter.activity.sessionType == 0) {
            // Session type 0 skips the friends lookup and opens the friend profile directly.
            adapter.openFriendProfile(message
                    .getSessionId());
        } else if (adapter.activity.sessionType == 1
                || adapter.activity.sessionType == 3) {
            // The session id is parsed to int for the lookup, and parseInt throws
            // NumberFormatException on a non-numeric id.
            boolean ff = GSKData
                    .getInstance().friends.containsKey(Integer
                            .parseInt(message.getSessionId()));
            if (ff) {
                adapter.openFriendProfile(message
                        .getSessionId());
            } else {
                adapter
                        .openNonFriendProfile(message);
            }
        }
    }
}
