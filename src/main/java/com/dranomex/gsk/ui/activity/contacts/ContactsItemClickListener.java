/*
 * Opens LookFriendActivity for a tapped friend row in ContactsActivity. It passes the friend's
 * uin, its group id and an actType naming the contacts screen, and starts the screen for result
 * with request code 1004.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;

class ContactsItemClickListener implements AdapterView.OnItemClickListener {
	final ContactsActivity contactsActivity;

	ContactsItemClickListener(ContactsActivity contactsActivity) {
		this.contactsActivity = contactsActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is ignored and position n reads friends index n - 1, so position 1 reads the
		// first friend.
		if (position > 0) {
			final PbUserFriend data = contactsActivity.friends.get(position - 1);
			// 进入好友详情界面
			Intent intent = new Intent(contactsActivity,
					LookFriendActivity.class);
			Bundle arg = new Bundle();
			arg.putBoolean("isShow", true);
			arg.putString("friendAvatar", "");
			arg.putInt("friendId", data.getUin());
			arg.putString("groupId", data.getGroupId());
			arg.putInt("sessionType", 0);
			arg.putString("actType", "contactsAct");
			intent.putExtras(arg);
			contactsActivity.startActivityForResult(intent,
					1004);
		}
	}

}
