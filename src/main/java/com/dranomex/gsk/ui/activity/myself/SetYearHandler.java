/*
 * Handler for the working-years save in SetYearActivity. Every message dismisses the progress
 * dialog. On 175 it returns result code 1 and closes the screen; on 176 it shows a failure toast
 * and stays.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 设置工作年限的处理Handler
 */
class SetYearHandler extends Handler {
	final SetYearActivity activity;

	SetYearHandler(SetYearActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 175: {
			Intent message = new Intent();
			activity.setResult(1, message);
			activity.closeActivity();
			activity.finish();
			break;
		}
		case 176: {
			ToastUtil.showToast(activity, "设置工作年限失败");
			break;
		}
		}
    }
}
