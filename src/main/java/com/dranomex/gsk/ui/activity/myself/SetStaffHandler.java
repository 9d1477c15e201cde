/*
 * Handler for the post save in SetStaffActivity. Every message dismisses the progress dialog. On
 * 175 it toasts success, returns result code 1 and closes the screen through closeActivity and
 * finish; on 176 it only toasts the failure.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 设置岗位的处理Handler
 */
class SetStaffHandler extends Handler {
	final SetStaffActivity activity;

	SetStaffHandler(SetStaffActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 175: {
			ToastUtil.showToast(activity, "设置岗位成功");
			Intent message = new Intent();
			activity.setResult(1, message);
			activity.closeActivity();
			activity.finish();
			break;
		}
		case 176: {
			ToastUtil.showToast(activity, "设置岗位失败");
			break;
		}
		}
    }
}
