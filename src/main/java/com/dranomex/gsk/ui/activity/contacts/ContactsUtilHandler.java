/*
 * Dispatches network results for ContactsUtil after first dismissing any progress dialog. Codes
 * 120, 121 and 199 go to the owner's FriendOperationCallback as onSuccess, onFailure and
 * onPrecheck. Code 283 branches on GSKData's validationType, and code 284 shows a failure toast.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.ui.utils.DialogTextActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 类说明 消息处理
 *
 * 
 */
class ContactsUtilHandler extends Handler {

	final ContactsUtil contactsUtil;
	
	ContactsUtilHandler (ContactsUtil contactsUtil) {
		this.contactsUtil = contactsUtil;
	}

	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 120:
			contactsUtil.callback.onSuccess(msg);
			break;
		case 121:
			contactsUtil.callback.onFailure(msg);
			break;
		// Type 1000 sets ready and sends "hello" as a friend request to targetId under a new
		// progress dialog. Type 1001 clears ready and opens the question dialog with targetId and
		// targetText. Any other type leaves this case without effect.
		case 283:
			// 根据验证方式处理
			if (GSKData.getInstance().validationType == 1000) {
				//发送打招呼信息
				ProgressUtil.showProgressDialog(contactsUtil.activity, 
		    			contactsUtil.activity.getString(2131427453));
				contactsUtil.ready = true;
				contactsUtil.netApi.sendFriendRequest(contactsUtil.targetId, "hello");
			}else if (GSKData.getInstance().validationType == 1001) 
			{
				contactsUtil.ready = false;
				//直接弹出问答界面
				 DialogTextActivity.openActivity(contactsUtil.activity,
						 contactsUtil.targetId, contactsUtil.targetText);
			}
			break;
		case 284:
			ToastUtil.showToast(contactsUtil.activity, "加好友失败");
			break;
		case 199:
			contactsUtil.callback.onPrecheck(msg);
			break;
		}
		super.handleMessage(msg);
	}
}
