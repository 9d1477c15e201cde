/*
 * Reacts to the outcome of an add-friend request made from AddFriendActivity. On success it
 * refreshes the activity's friend state and picks a toast by whether currentFriendId is already a
 * key of GSKData's friends map, then refreshes the contacts list. The precheck either reports that
 * a validation was already sent or falls through to the same success path.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 类说明 回调事件
 *
 * 
 */
class AddFriendCallback implements FriendOperationCallback {

	final AddFriendActivity addFriendActivity;

	AddFriendCallback(AddFriendActivity activity) {
		this.addFriendActivity = activity;
	}

	@Override
	public void onSuccess(Message msg) {
		addFriendActivity.onFriendsUpdated(true, addFriendActivity.currentFriendId);
		//是否已经是好友
	    if(GSKData.getInstance().friends.containsKey(addFriendActivity.currentFriendId))
	    	ToastUtil.showToast(addFriendActivity,R.string.dest_is_friend);
	    else
	    	//申请发送成功
	    	ToastUtil.showToast(addFriendActivity, "发送验证成功");
	    ContactsActivity.refreshContactsList();
	}

	@Override
	public void onFailure(Message msg) {
		addFriendActivity.logger.debug("[msg.obj]=%s", msg.obj);
		// 申请发送失败
		ToastUtil.showToast(addFriendActivity,R.string.send_validate_fail);
	}

	@Override
	public void onPrecheck(Message msg) {
		if (addFriendActivity.contactsUtil.hasSentValidation())
			ToastUtil.showToast(addFriendActivity,R.string.already_send_validation);
		else
			onSuccess(msg);
	}

}
