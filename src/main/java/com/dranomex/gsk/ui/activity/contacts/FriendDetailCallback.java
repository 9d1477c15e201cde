package com.dranomex.gsk.ui.activity.contacts;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * Reply to fetchFriendDetail (setFriendFlag(1, uin), 189/190): the refused request leaves the list.
 */
class FriendDetailCallback extends Handler {

	final FriendCheckActivity activity;
	final int uin;

	FriendDetailCallback(FriendCheckActivity activity, int uin) {
		this.activity = activity;
		this.uin = uin;
	}

	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 189:
			removeRequest(activity, uin);
			for (PbUserFriend friend : GSKData.getInstance().validationFriendList) {
				if (friend.getUin() == uin) {
					GSKData.getInstance().validationFriendList.remove(friend);
					break;
				}
			}
			break;
		case 190:
			ToastUtil.showToast(activity, "操作失败");
			break;
		default:
			break;
		}
	}

	/** Drops uin's row from the screen's list and refreshes the count. */
	static void removeRequest(FriendCheckActivity activity, int uin) {
		for (PbUserFriend friend : activity.friends) {
			if (friend.getUin() == uin) {
				activity.friends.remove(friend);
				break;
			}
		}
		activity.backValue = "success";
		if (activity.adapter != null) {
			activity.adapter.notifyDataSetChanged();
		}
		activity.refreshCount();
	}
}
