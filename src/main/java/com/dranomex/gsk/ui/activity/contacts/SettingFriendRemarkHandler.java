/*
 * Message handler for SettingFriendRemarkActivity's remark update. Code 191 returns the trimmed
 * remark as the "back" extra with result code 1005, toasts success, finishes and refreshes the
 * contacts list. Code 192 logs msg.obj and toasts a failure.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 类说明 消息处理
 * 
 */
class SettingFriendRemarkHandler extends Handler {

	final SettingFriendRemarkActivity settingFriendRemarkActivity;

	SettingFriendRemarkHandler(
			SettingFriendRemarkActivity settingFriendRemarkActivity) {
		this.settingFriendRemarkActivity = settingFriendRemarkActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 191:
			// The remark is read from the field when the response arrives, so the returned text is
			// whatever the field holds at that moment.
			settingFriendRemarkActivity.remark = settingFriendRemarkActivity.remarkEditText
					.getText().toString().trim();
			Intent getInten = settingFriendRemarkActivity.getIntent();
			getInten.putExtra("back", settingFriendRemarkActivity.remark);
			settingFriendRemarkActivity.setResult(1005,
					getInten);
			ToastUtil.showToast(settingFriendRemarkActivity,
					R.string.set_friend_remark_success);
			settingFriendRemarkActivity.finish();
			ContactsActivity.refreshContactsList();
			break;
		case 192:
			settingFriendRemarkActivity.logger.debug("[msg.obj]=%s", msg.obj);
			ToastUtil.showToast(settingFriendRemarkActivity,
					R.string.set_friend_remark_fail);
			break;
		default:
			break;
		}
	}

}
