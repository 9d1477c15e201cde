/*
 * Handler for SetProfessionalActivity's job-title save. It dismisses the progress dialog on every
 * message; on 175 it returns result code 1 and finishes, and on 176 it only toasts the failure.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 设置职称的处理Handler
 */
class SetProfessionalActivityHandler extends Handler {
	final SetProfessionalActivity activity;

	SetProfessionalActivityHandler(SetProfessionalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 175: {
			Intent message = new Intent();
			// Code 1 differs from the 0 that SetProfessionalItemClickListener returns with a
			// picked title, so the two paths give distinct result codes.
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
