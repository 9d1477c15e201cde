/*
 * Handles the result of a name change for SetNameAvatarActivity. Every message first closes the
 * progress dialog. Message 175 toasts success, returns result 1106 and finishes. Message 176
 * toasts failure and stays.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class SetNameAvatarHandler extends Handler{
	final SetNameAvatarActivity activity;
	SetNameAvatarHandler(
			SetNameAvatarActivity activity) {
		this.activity = activity;
			}
			@Override
			public void handleMessage( Message msg)
			{
				ProgressUtil.dismissProgressDialog();
				switch (msg.what)
				{
				case 175:
					ToastUtil.showToast(activity,"修改姓名成功");
					// The Intent that launched the activity is reused as the result data, with
					// hasDataChanged set to true.
					Intent intent = activity.getIntent();
					intent.putExtra("hasDataChanged", true);
					activity.setResult(1106, intent);
					activity.removeFromManager();//从进程管理类里 去掉 此activity
					activity.finish();
					break;
				case 176:
					ToastUtil.showToast(activity,"修改姓名失败");
					break;

				default:
				}
			}
		
}
