/*
 * Sends start-up results to AppStart screens. Message 197 carries a UserBinding: the main screen
 * opens when the user's info is complete, and the information screen opens otherwise. Message 198
 * opens login, and other codes are ignored.
 */
package com.dranomex.gsk.app;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.login.LoginUtils;

/**
 * Handler
 * 
 *
 */
class AppStartHandler extends Handler {
	
	private final AppStart appStart;
	
	AppStartHandler(AppStart appStart) {
		this.appStart = appStart;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 197:
			UserBinding userBinding = (UserBinding) msg.obj;
				if (LoginUtils.isUserInfoComplete(userBinding.getUser().getInfo())) {
					appStart.goToMain();
				} else {
					appStart.goToShowInformation();
				}
			break;
		case 198:
			appStart.goToLogin();
			break;
		default:
			break;
		}
	}
	
}
