/*
 * Opens a profile from a voice message's avatar. The user's own messages open their own profile,
 * and session type 0 opens a friend profile from the session id. Types 1 and 3 look the parsed
 * session id up in the friends map and open a friend or a stranger card.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.ChatMessage;

/**
 * 查看通讯录的点击监听器
 *
 */
class VoiceAvatarListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final boolean fromSelf;
    final ChatMessage message;

    VoiceAvatarListener(MessageAdapter adapter, boolean fromSelf,
                          ChatMessage message) {
        this.adapter = adapter;
        this.fromSelf = fromSelf;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Because fromSelf is tested first it decides alone; session types beyond 0, 1 and 3
        // result in no action.
        if (fromSelf) {
            // 来自自己
            adapter.openMyProfile();
        } else if (adapter.activity.sessionType == 0) {
            adapter.openFriendProfile(message
                    .getSessionId());
        } else if (adapter.activity.sessionType == 1
                || adapter.activity.sessionType == 3) {
            // Parsing turns "42" into key 42; a non-numeric session id makes parseInt throw
            // NumberFormatException and no card opens.
            boolean ff = GSKData
                    .getInstance().friends.containsKey(Integer
                            .parseInt(message.getSessionId()));
            if (ff) {
                // 如果已经是好友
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
