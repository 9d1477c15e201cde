/*
 * Message handler for LookNonFriendActivity; each handled code first dismisses the progress
 * dialog. Code 195 shows the user info cached in GSKData's friendInfos for friendId, and 196 logs
 * and toasts a load failure. Code 189 sets a validation flag for friendId through FileUtil, opens
 * the friend page and finishes, and 190 shows a toast from a resource id.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 类说明 消息处理
 * 
 */
class LookNonFriendHandler extends Handler {

	final LookNonFriendActivity lookNonFriendActivity;

	LookNonFriendHandler(LookNonFriendActivity lookNonFriendActivity) {
		this.lookNonFriendActivity = lookNonFriendActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 195:
			ProgressUtil.dismissProgressDialog();
			// userInfo is null when friendInfos has no entry for friendId, and it is passed to
			// showUserInfo as it is.
			lookNonFriendActivity.userInfo = GSKData.getInstance().friendInfos
					.get(lookNonFriendActivity.friendId);
			lookNonFriendActivity.showUserInfo(lookNonFriendActivity.userInfo);
			break;
		case 196:
			ProgressUtil.dismissProgressDialog();
			lookNonFriendActivity.logger.debug("[msg.obj]=%s", msg.obj);
			ToastUtil.showToast(lookNonFriendActivity,
					R.string.user_data_receive_failure);
			break;
		case 189:
			ProgressUtil.dismissProgressDialog();
			lookNonFriendActivity.getIntent().putExtra("friendId",
					lookNonFriendActivity.friendId);
			FileUtil.setValidationFrdFlag(lookNonFriendActivity.friendId, 1);
			lookNonFriendActivity.openFriendPage();
			lookNonFriendActivity.releaseAppManager();
			lookNonFriendActivity.finish();
			break;
		case 190:
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(lookNonFriendActivity,
					2131427693);
			break;
		default:
			break;
		}
	}
}
