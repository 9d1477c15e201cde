/*
 * Handler for the job-title result in SetProfessionalActivity1. Every message dismisses the
 * progress dialog. On 175 it returns result code 1 and closes the screen; on 176 it toasts the
 * failure and stays.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 设置技术职称的处理Handler
 */
class SetProfessionalActivity1Handler extends Handler {
	final SetProfessionalActivity1 activity;

	SetProfessionalActivity1Handler(SetProfessionalActivity1 activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 175: {
			Intent message = new Intent();
			// setResult runs before finish so the caller receives code 1 with an empty Intent.
			activity.setResult(1, message);
			activity.releaseActivity();
			activity.finish();
			break;
		}
		case 176: {
			ToastUtil.showToast(activity, "设置职称失败");
			break;
		}
		}
    }
}
