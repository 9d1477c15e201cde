/*
 * Handler for a settings change in FeedbackSettingActivity: on message 175 or 176 it reloads the
 * activity's settings and shows a success or failure toast.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 意见反馈的处理Handler
 */
class FeedbackHandler extends Handler {
	final FeedbackSettingActivity activity;

	FeedbackHandler(FeedbackSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Runs for every message, including codes the switch ignores, so the progress dialog never
		// outlives a reply.
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 175: {
			activity.loadSettings();
			ToastUtil.showToast(activity, "修改成功");
			break;
		}
		case 176: {
			ToastUtil.showToast(activity, "修改失败");
			activity.loadSettings();
			break;
		}
		}
    }
}
