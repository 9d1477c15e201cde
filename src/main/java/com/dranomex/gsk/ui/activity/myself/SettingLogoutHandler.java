/*
 * Handler for SettingActivity's logout result. For message 306 or 307 it writes a success or
 * failure debug line when a logger exists, and it ignores all other codes.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

/**
 * 退出登录结果的处理Handler
 */
class SettingLogoutHandler extends Handler {
	final SettingActivity activity;

	SettingLogoutHandler(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 306: {
			if (activity.logger != null) {
				activity.logger.debug("msg = %s", "logout success");
			}
			break;
		}
		case 307: {
			if (activity.logger != null) {
				activity.logger.debug("msg = %s", "logout fail");
			}
			break;
		}
		}
    }
}
