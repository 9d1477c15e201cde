/*
 * Handles a click in a friend check row by asking the owning activity for details of the captured
 * friend's uin, tagged with the string hello.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk;

class FriendCheckHelloListener implements View.OnClickListener{

    final FriendCheckAdapter adapter;

    final PbGsk.PbUserFriend friend;

    FriendCheckHelloListener(FriendCheckAdapter adapter, PbGsk.PbUserFriend friend){
        this.adapter=adapter;
        this.friend=friend;
    }

    public void onClick(View v) {
        adapter.activity.requestDetailFor(friend.getUin(), "hello");
    }
}
