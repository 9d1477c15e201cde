/*
 * Opens a profile when a user's avatar is tapped. The user's own messages show their own profile,
 * and session type 0 shows a friend profile by session id. Types 1 and 3 decide between a friend
 * and a stranger card by whether the parsed session id is a key in the friends map.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.ChatMessage;

/**
 * 查看用户头像的点击监听器
 *
 */
class UserClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final boolean fromSelf;
    final ChatMessage message;

    UserClickListener(MessageAdapter adapter, boolean fromSelf,
                      ChatMessage message) {
        this.adapter = adapter;
        this.fromSelf = fromSelf;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Order matters: fromSelf overrides the session type, and session types other than 0, 1
        // and 3 leave the tap without effect.
        if (fromSelf) {
            // 来自自己
            adapter.openMyProfile();
        } else if (adapter.activity.sessionType == 0) {
            // Type 0 sessions open the friend profile without consulting the friends map.
            adapter.openFriendProfile(message
                    .getSessionId());
        } else if (adapter.activity.sessionType == 1
                || adapter.activity.sessionType == 3) {
            // For session id "42" the key checked is 42; an id that is not a decimal integer makes
            // parseInt throw NumberFormatException.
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
