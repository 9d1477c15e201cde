/*
 * Handles a tap on one row's add button by passing that row's captured uin and name, with the
 * value 1, to the owning activity's onAddFriendResult.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.view.View;

class AddFriendClickListener implements View.OnClickListener{

    final int uin;

    final AddFriendAdapter adapter;

    final String name;

    AddFriendClickListener(AddFriendAdapter adapter, int uin, String  name){
        this.adapter=adapter;
        this.uin=uin;
        this.name=name;
    }
    public void onClick(View v) {
        adapter.activity.onAddFriendResult(uin, name, 1);
    }
}
