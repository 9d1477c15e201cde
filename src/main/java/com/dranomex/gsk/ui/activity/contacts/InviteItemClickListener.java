package com.dranomex.gsk.ui.activity.contacts;

import android.view.View;
import android.widget.AdapterView;

/**
 * A friend row opens the invite dialog. Position 0 is the list's header view.
 */
class InviteItemClickListener implements AdapterView.OnItemClickListener {

	final InviteFriendsActivity activity;

	InviteItemClickListener(InviteFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int index = position - activity.listView.getHeaderViewsCount();
		if (activity.friends == null || index < 0 || index >= activity.friends.size()) {
			return;
		}
		activity.openInviteDialog(index);
	}
}
