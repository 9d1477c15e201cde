/*
 * Shows a network-error toast for message 1 when its Integer code is negative, except for -2345;
 * other messages and codes are ignored.
 */
package com.dranomex.gsk.app;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * Handler
 * 
 *
 */
class IMApplicationHandler extends Handler {

	private final IMApplication application;
	
	IMApplicationHandler(IMApplication application) {
		this.application = application;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			int iCode = (Integer) msg.obj;
			// For example, -5 shows "网络错误：code:-5", while -2345, 0 and 7 show nothing.
			if (iCode != -2345 && iCode < 0) {
				ToastUtil.showToast(IMApplication.appContext, "网络错误：code:" + iCode);
			}
			break;
		default:
			break;
		}
	}
	
}
