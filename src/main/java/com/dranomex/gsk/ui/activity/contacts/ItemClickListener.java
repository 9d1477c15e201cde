package com.dranomex.gsk.ui.activity.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;

/**
 * Opens the applicant's profile with the request text shown (extras isCheckFrd, checkMsg).
 */
class ItemClickListener implements AdapterView.OnItemClickListener {

	final FriendCheckActivity activity;

	ItemClickListener(FriendCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position < 0 || position >= activity.friends.size()) {
			return;
		}
		PbUserFriend friend = activity.friends.get(position);
		Intent intent = new Intent(activity, LookNonFriendActivity.class);
		intent.putExtra("friendId", friend.getUin());
		intent.putExtra("friendName", friend.getName());
		intent.putExtra("from", LookNonFriendActivity.SOURCE_NEARBY_ADD);
		intent.putExtra("isCheckFrd", true);
		intent.putExtra("checkMsg", friend.getMsg());
		activity.startActivityForResult(intent, 1006);
	}
}
