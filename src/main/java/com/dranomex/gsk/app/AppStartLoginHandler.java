/*
 * Handles message 197 for AppStart by reading the UserBinding in msg.obj and checking whether its
 * user info is complete; all other message codes are ignored.
 */
package com.dranomex.gsk.app;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.login.LoginUtils;

/**
 * LoginHandler
 * 
 *
 */
class AppStartLoginHandler extends Handler {

	private final AppStart appStart;
	
	AppStartLoginHandler(AppStart appStart) {
		this.appStart = appStart;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 197:
			// For code 197, msg.obj must hold a UserBinding, or the cast throws
			// ClassCastException.
			UserBinding userBinding = (UserBinding) msg.obj;
			if (LoginUtils.isUserInfoComplete(userBinding.getUser().getInfo())) {
			}
			break;
		default:
			break;
		}
	}
	
}
