/*
 * Handles the result of setting a job type. Every message first closes the progress dialog.
 * Messages 176 and 280 show a failure toast. Message 175 sets result 1108 with an isSetJobType
 * extra, stores a random job-type number and finishes. Message 279 sets result 1108 with no data
 * and finishes.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Random;

class SetJobTypeHandler extends Handler {
	
	final SetJobTypeActivity activity;
	SetJobTypeHandler(SetJobTypeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 176:
        case 280:
			ToastUtil.showToast(activity, "设置岗位失败");
			break;
		case 175:
			Intent intent = new Intent();
			activity.setResult(1108,intent);
			// The extra is put on the same Intent object that was just handed to setResult.
			intent.putExtra("isSetJobType", true);
			// nextInt(3000) yields 0 to 2999 inclusive.
			PreferenceUtil.setJobTypeNum((new Random()).nextInt(3000));

			activity.removeFromManager();// 从进程管理类里 去掉 此activity
			activity.finish();
			break;
		case 279:
			activity.setResult(1108);
			activity.removeFromManager();
			activity.finish();
			break;
		default:
			break;
		}
	}

}
