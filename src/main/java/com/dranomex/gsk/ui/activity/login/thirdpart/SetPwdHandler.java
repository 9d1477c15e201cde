/*
 * Handles the set-password result for the set-password activity. On success it records that a
 * password exists and closes the screen, after refreshing the screen it came from (the my-info
 * page, or fromWhichActivity 1, 2 or 3). Any other origin opens the main tabs or profile
 * completion, depending on how complete the user info is. On failure it maps the returned code to
 * an error dialog.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.login.LoginUtils;
import com.dranomex.gsk.ui.activity.login.ShowInformationActivity;
import com.dranomex.gsk.ui.activity.myself.MyInformationActivity;
import com.dranomex.gsk.ui.activity.myself.active.MyFirstTaskActivity;
import com.dranomex.gsk.ui.activity.myself.active.MyScoreActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

class SetPwdHandler extends Handler {
	final SetPwdActivity activity;

	/**
	 * Uses the no-argument Handler constructor, so it binds to the looper of the creating thread,
	 * which must have one.
	 */
	SetPwdHandler(SetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 249: {
			ProgressUtil.dismissProgressDialog();
			PreferenceUtil.setHasPwd(1);
			// fromMyInfoPage is checked first, so it wins over any fromWhichActivity value.
			if (activity.fromMyInfoPage) {
				if (activity.appManager != null) {
					MyInformationActivity taskActivity = (MyInformationActivity) activity.appManager
							.getActivity(MyInformationActivity.class);
					// When getActivity returns null, nothing is refreshed and only this screen
					// closes.
					if (taskActivity != null) {
						taskActivity.refreshUserInfo();
					}
				}
				activity.removeFromAppManager();

				activity.finish();
			} else if (activity.fromWhichActivity == 1) {
				activity.removeFromAppManager();

				activity.finish();
			} else if (activity.fromWhichActivity == 2) {
				MyFirstTaskActivity taskActivity = (MyFirstTaskActivity) activity.appManager
						.getActivity(MyFirstTaskActivity.class);
				if (taskActivity != null) {
					taskActivity.reloadPage();
				}
				activity.removeFromAppManager();

				activity.finish();
			} else if (activity.fromWhichActivity == 3) {
				MyScoreActivity taskActivity = (MyScoreActivity) activity.appManager
						.getActivity(MyScoreActivity.class);
				if (taskActivity != null) {
					taskActivity.reloadPage();
				}
				activity.removeFromAppManager();

				activity.finish();
			} else {
				// Any other origin opens a new screen: the main tabs when the stored user info is
				// complete, otherwise profile completion.
				Intent intent = new Intent();
				if (LoginUtils.isUserInfoComplete(GSKData.getInstance()
						.getUser().getInfo())) {
					intent.setClass(activity, MainTabActivity.class);
				} else {
					intent.setClass(activity, ShowInformationActivity.class);
				}

				activity.startActivity(intent);
				activity.removeFromAppManager();

				activity.finish();
			}

			break;
		}
		case 250: {
			ProgressUtil.dismissProgressDialog();
			activity.logger.error("error=%s", msg);
			// The failure map must hold an Integer under code; a missing key makes the unboxing
			// throw NullPointerException.
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			// 提交失败原因
			int code = (Integer) map.get("code");
			// -3001 reports an empty username or password, and -3002 a phone number that does not
			// exist. -3003 and every other code share the generic try-again message.
			if (code == -3001) {
				activity.showErrorDialog("用户名或者密码为空");
			} else if (code == -3002) {
				activity.showErrorDialog("手机号不存在");
			} else if (code == -3003) {
				activity.showErrorDialog("好像有什么地方出错了，请稍后再尝试");
			} else {
				activity.showErrorDialog("好像有什么地方出错了，请稍后再尝试");
			}
		}
			break;

		// Any other message code is only logged at info level.
		default:
			activity.logger.info("info=%s", msg.what);
		}
	}
}
