/*
 * Handles a tap on a contacts search row's add button by passing that row's friend uin and name to
 * the search activity's setTarget.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk;

class ContactsSearchAddListener implements View.OnClickListener{

    final PbGsk.PbUserFriend friend;

    final ContactsSearchAdapter adapter;

    ContactsSearchAddListener(ContactsSearchAdapter adapter, PbGsk.PbUserFriend friend){
        this.adapter=adapter;
        this.friend=friend;
    }

    public void onClick(View v) {
        adapter.activity.setTarget(friend.getUin(), friend.getName());
    }
}
