package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * Result of saving the profile of ShowInformationActivityNew: 175 saved (on to the main tabs),
 * 176 failed (a toast; the form stays).
 */
class NetHandler extends Handler {

	final ShowInformationActivityNew activity;

	NetHandler(ShowInformationActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 175:
			PreferenceUtil.setIMLogin(true);
			Intent intent = new Intent(activity, MainTabActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			activity.exitActivity();
			activity.finish();
			break;
		case 176:
			ToastUtil.showToast(activity, "保存失败");
			break;
		default:
			break;
		}
	}
}
