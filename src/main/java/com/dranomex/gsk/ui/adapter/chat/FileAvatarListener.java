package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.ChatMessage;

/**
 * Chooses which profile opens when the avatar beside a file message is tapped. Own messages open
 * the user's profile. For others, session type 0 opens the friend profile by session id, while
 * types 1 and 3 check the shared friends map for the session id as an int and open either the
 * friend or the non-friend profile. Any other type does nothing.
 */
class FileAvatarListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final boolean fromSelf;
    final ChatMessage chatMessage;

    FileAvatarListener(MessageAdapter adapter, boolean fromSelf, ChatMessage chatMessage) {
        this.adapter = adapter;
        this.fromSelf = fromSelf;
        this.chatMessage = chatMessage;
    }

    @Override
    public void onClick(View view) {
        if (fromSelf) {
            adapter.openMyProfile();
        } else {
            if (adapter.activity.sessionType == 0) {
                adapter.openFriendProfile(chatMessage.getSessionId());
            } else if (adapter.activity.sessionType == 1
                    || adapter.activity.sessionType == 3) {
                // Integer.parseInt throws NumberFormatException if the session id is not numeric.
                if (GSKData.getInstance().friends.containsKey(Integer.parseInt(chatMessage.getSessionId()))) {
                    adapter.openFriendProfile(chatMessage.getSessionId());
                } else {
                    adapter.openNonFriendProfile(chatMessage);
                }
            }
        }
    }
}
