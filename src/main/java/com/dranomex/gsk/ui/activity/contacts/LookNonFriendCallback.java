/*
 * Handles add-friend results for LookNonFriendActivity. On success it writes friendId and back =
 * "success" into the activity's own intent and sets a result code by friendship state. It then
 * releases the app manager, finishes and refreshes the contacts list. The precheck either reports
 * an already-sent validation or reuses this success path.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.content.Intent;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.ui.utils.ToastUtil;

class LookNonFriendCallback implements FriendOperationCallback {

	final LookNonFriendActivity lookNonFriendActivity;

	LookNonFriendCallback(LookNonFriendActivity activity) {
		this.lookNonFriendActivity = activity;
	}

	@Override
	public void onSuccess(Message msg) {
		Intent getInten = lookNonFriendActivity.getIntent();
		getInten.putExtra("friendId", lookNonFriendActivity.friendId);
		// 是否已经是好友
		if (GSKData.getInstance().friends
				.containsKey(lookNonFriendActivity.friendId)) {
			// An existing friend yields result 1004 and opens the friend page before finishing.
			// Otherwise the result is 1006, the request code ContactsSearchItemClickListener uses
			// for this screen.
			ToastUtil.showToast(lookNonFriendActivity, R.string.dest_is_friend);
			getInten.putExtra("back", "success");
			lookNonFriendActivity.setResult(1004,
					getInten);
			lookNonFriendActivity.openFriendPage();
		} else {
			// 申请发送成功
			ToastUtil.showToast(lookNonFriendActivity, "发送验证成功");
			getInten.putExtra("back", "success");
			lookNonFriendActivity.setResult(1006, getInten);
		}
		lookNonFriendActivity.releaseAppManager();
		lookNonFriendActivity.finish();
		ContactsActivity.refreshContactsList();
	}

	@Override
	public void onFailure(Message msg) {
		lookNonFriendActivity.logger.debug("[msg.obj]=%s", msg.obj);
		ToastUtil.showToast(lookNonFriendActivity,
				R.string.send_validate_fail);
	}

	@Override
	public void onPrecheck(Message msg) {
		if (lookNonFriendActivity.contactsUtil.hasSentValidation())
			ToastUtil.showToast(lookNonFriendActivity,
					R.string.already_send_validation);
		else
			onSuccess(msg);
	}

}
