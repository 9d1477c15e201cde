/*
 * Runs on the given looper and turns login-step messages into screen changes for the login
 * activity. One message kind carries an account map: it stores uid, account name and phone in
 * preferences, then starts the next step through loginApi.login(1). Another carries a UserBinding:
 * it marks IM login, creates database tables, stores the tea key and routes to mobile binding,
 * profile completion or the main tabs. The failure kinds show an error dialog, and codes not
 * listed here are ignored.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.login.BindMobileActivity;
import com.dranomex.gsk.ui.activity.login.LoginUtils;
import com.dranomex.gsk.ui.activity.login.ShowInformationActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.Util;

import java.util.Map;

class GldCldLoginHandler extends Handler {
	final GldCldLoginActivity activity;

	GldCldLoginHandler(GldCldLoginActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Intent intent;
		switch (msg.what) {
		case 197:
			ProgressUtil.dismissProgressDialog();

			PreferenceUtil.setIMLogin(true);
			// Tables are created before any screen change, so the next screen can use the
			// database.
			DataBaseManager.getInstance().createTables();

			// 登录成功后,跳转主页
			PbGsk.PbUserInfo info = ((UserBinding) msg.obj).getUser().getInfo();
			PreferenceUtil.setTeaKey(info.getTeaKey());
			// An empty phone number wins over every other check: the user is sent to bind a mobile
			// before profile completeness is looked at, and the break skips the rest of the
			// routing.
			if (StringUtil.isEmpty(info.getPhone())) {
				intent = new Intent(activity, BindMobileActivity.class);
				activity.startActivity(intent);
				activity.finish();
				break;
			}

			if (!LoginUtils.isUserInfoComplete(info)) {
				intent = new Intent();
				Bundle bundle = new Bundle();
				intent.setClass(activity, ShowInformationActivity.class);
				// The profile screen starts with NEW_TASK and CLEAR_TOP, and this activity is
				// removed from the app manager before it finishes; the main-tab branch below only
				// starts and finishes.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);

				activity.removeFromAppManager();

				// 关闭登录界面
				activity.finish();
			} else {
				intent = new Intent(activity, MainTabActivity.class);
				activity.startActivity(intent);
				// 关闭登录界面
				activity.finish();
			}

			break;
		case 198:
			ProgressUtil.dismissProgressDialog();
			activity.showErrorDialog(activity.getString(R.string.login_failed));
			break;
		case 243: {
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			String uid = (String) map.get("uid");
			// An empty or missing uid ends this step with the failure dialog, and nothing is
			// stored.
			if (StringUtil.isEmpty(uid)) {
				activity.showErrorDialog(activity.getString(R.string.login_failed));
				break;
			} else {
				// The uid goes both into the process-wide SysConstant.currentUid and into
				// preferences; a non-numeric value makes Integer.parseInt throw
				// NumberFormatException, which is not caught here.
				SysConstant.currentUid = Integer.parseInt(uid);
				PreferenceUtil.setUid(Integer.parseInt(uid));

				// 保存用户名
				Object object = map.get("loginname");
				if (object != null) {
					PreferenceUtil.setGldUserAccount((String) object);
				}
				String fphone = (String) map.get("phone");
				// Only a non-empty value that Util.isMobileNO accepts is kept. Any other value
				// stores an empty string, so a phone left over from an earlier login is
				// overwritten.
				if (!StringUtil.isEmpty(fphone) && Util.isMobileNO(fphone)) {
					PreferenceUtil.setFphone(fphone);
				} else {
					PreferenceUtil.setFphone("");
				}
				LoginUtils.saveLoginAccountInfo(map);
				// The next login step starts only after all preferences above are written.
				activity.loginApi.login(1);
			}
			break;
		}
		case 244: {
			ProgressUtil.dismissProgressDialog();
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			// 登陆失败原因
			if (map.containsKey("code")) {
				// The code must be stored as an Integer. Another type fails the cast with
				// ClassCastException, and a null value fails the unboxing with
				// NullPointerException.
				int errorCode = (Integer) map.get("code");
				activity.logger.warn("errorCode = %s", errorCode);
				String failMsg = LoginUtils.getLoginFailMsg(errorCode);
				activity.showErrorDialog(failMsg);
			}
		}
			break;
		}
	}
}
