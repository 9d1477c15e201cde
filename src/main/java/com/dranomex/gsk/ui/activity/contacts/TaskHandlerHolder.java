package com.dranomex.gsk.ui.activity.contacts;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 类说明 好友资料页的消息处理: 195/196 queryUserByUin, 187/188 moveFriendToGroup (delete friend from
 * the "more" dialog).
 */
class TaskHandlerHolder extends Handler {

	final LookFriendActivity lookFriendActivity;

	TaskHandlerHolder(LookFriendActivity lookFriendActivity) {
		this.lookFriendActivity = lookFriendActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 195:
			ProgressUtil.dismissProgressDialog();
			lookFriendActivity.showUserInfo(GSKData.getInstance().friendInfos
					.get(lookFriendActivity.friendId));
			break;
		case 196:
			ProgressUtil.dismissProgressDialog();
			lookFriendActivity.logger.debug("[msg.obj]=%s", msg.obj);
			ToastUtil.showToast(lookFriendActivity, R.string.user_data_receive_failure);
			break;
		case 187:
			ProgressUtil.dismissProgressDialog();
			// The friend's chat session goes with the friend.
			String groupId = lookFriendActivity.groupId;
			if (groupId != null) {
				IMDbHelper.instance(lookFriendActivity).deleteSession(groupId);
				DataBaseManager.getInstance().deleteMessagesBySession(groupId);
				PreferenceUtil.setDisplayTime(groupId, 0);
			}
			GSKData.getInstance().friends.remove(lookFriendActivity.friendId);
			ContactsActivity.refreshContactsList();
			ToastUtil.showToast(lookFriendActivity, "删除好友成功");
			Intent intent = lookFriendActivity.getIntent();
			intent.putExtra("result", "success");
			intent.putExtra("back", "success");
			lookFriendActivity.setResult(1004, intent);
			if (lookFriendActivity.appManager != null) {
				lookFriendActivity.appManager.finishActivityOfClass(LookFriendActivity.class);
				lookFriendActivity.appManager = null;
			}
			lookFriendActivity.finish();
			break;
		case 188:
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(lookFriendActivity, "删除好友失败");
			break;
		default:
			break;
		}
	}
}
