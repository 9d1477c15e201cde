/*
 * Opens a one-to-one chat with the tapped search result. The friend is looked up again by uin in
 * the GSKData friends map, so the chat uses the stored record rather than the row's copy. Its
 * name, group id, avatar URL, uin and session type 0 go into the intent's bundle. The chat screen
 * is started before the search activity is finished.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;

class ContactsSearchChatListener implements View.OnClickListener {

    final PbGsk.PbUserFriend friend;

    final ContactsSearchAdapter adapter;

    ContactsSearchChatListener(ContactsSearchAdapter adapter, PbGsk.PbUserFriend friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    public void onClick(View v) {
        PbGsk.PbUserFriend pbUserFriend = GSKData.getInstance().friends.get(friend.getUin());
        String avatarLinkPath = StringUtil.getHeadAvatarUrl(pbUserFriend.getUin());
        Intent chatIntent = new Intent(adapter.context, MessageActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("friendName", pbUserFriend.getName());
        bundle.putString("groupId", pbUserFriend.getGroupId());

        bundle.putInt("sessionType", 0);
        bundle.putString("friendAvatar", avatarLinkPath);
        bundle.putInt("friendId", pbUserFriend.getUin());
        chatIntent.putExtras(bundle);
        adapter.context.startActivity(chatIntent);
        adapter.activity.finish();
    }
}
