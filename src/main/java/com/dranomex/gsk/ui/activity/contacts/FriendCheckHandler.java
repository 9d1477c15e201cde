package com.dranomex.gsk.ui.activity.contacts;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 类说明 验证列表的消息处理: 189/190 accept a friend request (requestDetailFor), 229/230 add a
 * project applicant (deleteFriend = member action 0).
 */
class FriendCheckHandler extends Handler {

	final FriendCheckActivity activity;

	FriendCheckHandler(FriendCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 189:
			ProgressUtil.dismissProgressDialog();
			FileUtil.setValidationFrdFlag(activity.selectedUin, 1);
			activity.backValue = "success";
			refresh();
			ContactsActivity.refreshContactsList();
			break;
		case 229:
			ProgressUtil.dismissProgressDialog();
			activity.backValue = "success";
			refresh();
			break;
		case 190:
		case 230:
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(activity, "操作失败");
			break;
		default:
			break;
		}
	}

	private void refresh() {
		if (activity.adapter != null) {
			activity.adapter.notifyDataSetChanged();
		}
		activity.refreshCount();
	}
}
