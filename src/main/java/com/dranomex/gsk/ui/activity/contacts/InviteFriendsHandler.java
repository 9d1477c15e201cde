package com.dranomex.gsk.ui.activity.contacts;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.adapter.contacts.InviteFriendsAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 类说明 邀请好友列表的消息处理: 108/109 from UserGroupRelationApi.loadAllGroups (friend/find.do).
 * Each parsed record starts as "01" (not yet invited).
 */
class InviteFriendsHandler extends Handler {

	final InviteFriendsActivity activity;

	InviteFriendsHandler(InviteFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 108:
			activity.friends = new JsonParse().parseFriendPhoneList((String) msg.obj);
			activity.adapter = new InviteFriendsAdapter(activity, activity.friends, activity);
			activity.listView.setAdapter(activity.adapter);
			break;
		case 109:
			ToastUtil.showToast(activity, "获取好友列表失败");
			break;
		default:
			break;
		}
	}
}
