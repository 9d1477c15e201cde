package com.dranomex.gsk.ui.activity.contacts;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * Reply to verifyFriend (refuse a project applicant: inviteMember(projectId, uin, 1), 229/230).
 */
class FriendVerifyCallback extends Handler {

	final FriendCheckActivity activity;
	final int uin;

	FriendVerifyCallback(FriendCheckActivity activity, int uin) {
		this.activity = activity;
		this.uin = uin;
	}

	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 229:
			FriendDetailCallback.removeRequest(activity, uin);
			break;
		case 230:
			ToastUtil.showToast(activity, "操作失败");
			break;
		default:
			break;
		}
	}
}
