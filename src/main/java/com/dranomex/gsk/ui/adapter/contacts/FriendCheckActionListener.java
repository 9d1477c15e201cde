/*
 * Handles a click in a friend check row by asking the owning activity to delete that row's
 * captured friend, identified by uin.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk;

class FriendCheckActionListener implements View.OnClickListener{

    final PbGsk.PbUserFriend friend;

    final FriendCheckAdapter adapter;

    FriendCheckActionListener(FriendCheckAdapter adapter, PbGsk.PbUserFriend friend){
        this.adapter=adapter;
        this.friend=friend;
    }

    public void onClick(View v) {
        adapter.activity.deleteFriend(friend.getUin());
    }
}
