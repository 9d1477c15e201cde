/*
 * Handles a click on an invite friends row by passing the row position captured at creation to the
 * owning activity's openInviteDialog.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.view.View;

class InviteFriendsClickListener implements View.OnClickListener {

    final int position;

    final InviteFriendsAdapter adapter;

    InviteFriendsClickListener(InviteFriendsAdapter adapter, int postion){
        this.adapter=adapter;
        this.position=postion;
    }

    public void onClick(View v) {
        adapter.activity.openInviteDialog(position);
    }
}
