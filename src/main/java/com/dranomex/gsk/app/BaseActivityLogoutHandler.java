/*
 * Receives logout results for BaseActivity and only logs them: code 307 writes logoutSuccess, code
 * 306 writes logoutFail, and any other code is ignored.
 */
package com.dranomex.gsk.app;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.util.LogUtil;

class BaseActivityLogoutHandler extends Handler {

	private final BaseActivity activity;
	
	BaseActivityLogoutHandler(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 307:
			LogUtil.d("baseActivity=%s", "logoutSuccess");
			break;
		case 306:
			LogUtil.d("baseActivity=%s", "logoutFail");
			break;
		default:
			break;
		}
	}
	
}
