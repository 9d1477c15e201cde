/*
 * Message handler for CheckFriendMoreDialog that reports the outcome of deleting a friend as a
 * toast: code 118 for success and 119 for failure.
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
class CheckFriendMoreHandler extends Handler {
	final CheckFriendMoreDialog checkFriendMoreDialog;
	CheckFriendMoreHandler(CheckFriendMoreDialog checkFriendMoreDialog) {
		this.checkFriendMoreDialog = checkFriendMoreDialog;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 118:
			// The cast still runs, so the payload sent with code 118 must be a String or null.
			@SuppressWarnings("unused")
			String avatarUrl = (String) msg.obj;
			ToastUtil.showToast(checkFriendMoreDialog, "删除好友成功");
			break;
		case 119:
			ToastUtil.showToast(checkFriendMoreDialog, "删除好友失败");
			break;
		}
	}
}
