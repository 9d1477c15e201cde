/*
 * Main-thread message handler for AddFriendActivity. After the base Handler processing, code 286
 * refreshes the friend list and code 287 shows a load-failure toast; other codes are ignored.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 类说明 消息处理
 *
 * 
 */
class AddFriendHandler extends Handler {
	final AddFriendActivity addFriendActivity;
	AddFriendHandler(AddFriendActivity addFriendActivity) {
		this.addFriendActivity = addFriendActivity;
	}
	@SuppressWarnings("static-access")
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 286:
			addFriendActivity.refreshFriendList();
			break;
		case 287:
			ToastUtil.showToast(addFriendActivity, "加载数据失败");
			break;
		}
	}
}
