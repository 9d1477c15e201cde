/*
 * Handles the result of a change made from SetCompanyAndTypeActivity. Every message first closes
 * the progress dialog. Message 175 stores a random team number, shows a success toast and finishes
 * with a true result. Message 176 shows a failure toast and keeps the screen open.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Random;

class SetCompanyAndTypeHandler extends Handler {
	final SetCompanyAndTypeActivity activity;
	SetCompanyAndTypeHandler(
			SetCompanyAndTypeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage( Message msg)
	{
		ProgressUtil.dismissProgressDialog();
		switch (msg.what)
		{
		case 175:
			// nextInt(2000) yields a value from 0 to 1999 inclusive.
			PreferenceUtil.setTeamNum((new Random()).nextInt(2000));
			ToastUtil.showToast(activity,"修改成功");
			activity.finishWithResult(true);
			break;
		case 176:
			ToastUtil.showToast(activity,"修改失败");
			break;
		default:
		}
	}

}
