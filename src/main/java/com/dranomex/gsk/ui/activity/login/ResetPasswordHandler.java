/*
 * Reacts to messages about the password reset. Message 249 closes the progress dialog, opens
 * ResetPasswordSuccessActivity and finishes this activity. Message 250 closes the progress dialog,
 * shows an error dialog and logs the code. Any other code is only logged at info level.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

class ResetPasswordHandler extends Handler{
	
	final ResetPasswordActivity activity;
	ResetPasswordHandler(ResetPasswordActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 249:
			ProgressUtil.dismissProgressDialog();
			Intent intent = new Intent();
			intent.setClass(activity, ResetPasswordSuccessActivity.class);
			activity.startActivity(intent);

			// The activity is removed from the activity manager before finish, so the manager no
			// longer lists it.
			activity.removeFromManager();// 从进程管理类里 去掉 此activity
			activity.finish();
			break;
		case 250:
			ProgressUtil.dismissProgressDialog();
			@SuppressWarnings("unchecked")
			Map<String, String> map3 = (Map<String, String>) msg.obj;
			// A null map, or a map without a "msg" value, falls back to the fixed retry text.
			if (map3 != null && map3.get("msg") != null) {
				activity.showErrorDialog(map3.get("msg"));
			
			} else {
				activity.showErrorDialog("好像有什么地方出错了，请稍后再尝试");
			}
		
			activity.logger.error( "error=%s", msg.what);
			break;
		default:
			activity.logger.info( "info=%s", msg.what);
			break;
		}
	}
}
