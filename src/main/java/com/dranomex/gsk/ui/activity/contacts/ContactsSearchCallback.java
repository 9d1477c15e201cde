/*
 * Handles add-friend results for ContactsSearchActivity. On success it sets backResult to
 * "success", redraws the search adapter and refreshes the contacts list; on failure it shows a
 * toast. The precheck either reports an already-sent validation or reuses the success path.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 类说明 加好友回调
 *
 * 
 */
class ContactsSearchCallback implements FriendOperationCallback {
	final ContactsSearchActivity contactsSearchActivity;

	ContactsSearchCallback(ContactsSearchActivity activity) {
		this.contactsSearchActivity = activity;
	}

	@Override
	public void onSuccess(Message msg) {
		contactsSearchActivity.backResult = "success";
		contactsSearchActivity.adapter.notifyDataSetChanged();
		ContactsActivity.refreshContactsList();
	}

	@Override
	public void onFailure(Message msg) {
		ToastUtil.showToast(contactsSearchActivity, "添加失败");
	}

	@Override
	public void onPrecheck(Message msg) {
		if (contactsSearchActivity.contactsUtil.hasSentValidation())
			ToastUtil.showToast(contactsSearchActivity,
					R.string.already_send_validation);
		else
			onSuccess(msg);
	}

}
