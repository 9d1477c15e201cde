/*
 * Handler for GroupJoinActivity's join request. Code 130 leaves the activity and opens the group's
 * chat, and code 131 shows a toast; every message first dismisses the progress dialog.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class GroupJoinHandler extends Handler {

	final GroupJoinActivity activity;

	GroupJoinHandler(final GroupJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
			case 130:
				activity.removeFromStack();
				activity.finish();
				// finish() only schedules teardown, so the activity can still start
				// MessageActivity for its groupId.
				MessageActivity.startMessageActivity(activity, activity.groupId);
				break;
			case 131:
				ToastUtil.showToast(activity, "加入群聊失败");
				break;
		}
	}
}
