package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.model.holder.UserBinding;

/**
 * Answer to the guide's user-data request (197/198): a complete profile goes to the main tabs, an
 * incomplete one to the profile page, a failure to login.
 */
class NetCallback extends Handler {
	private final ActivityGuide activity;

	NetCallback(ActivityGuide activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 197:
			UserBinding userBinding = (UserBinding) msg.obj;
			if (LoginUtils.isUserInfoComplete(userBinding.getUser().getInfo())) {
				activity.goToMainTab();
			} else {
				activity.goToShowInformation();
			}
			break;
		case 198:
			activity.goToLogin();
			break;
		default:
			break;
		}
	}
}
