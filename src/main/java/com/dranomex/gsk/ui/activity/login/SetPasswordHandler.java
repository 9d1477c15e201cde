/*
 * Steps SetPasswordActivity through the flow that follows setting a password. Message 245 saves
 * the returned uid and phone, opens the network connection and calls loginApi.login. Message 197
 * receives the user binding, saves local state and routes to the next screen. Message 198 sends
 * the user back to LoginActivity. Message 246 turns an error code into a dialog.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Map;

class SetPasswordHandler extends Handler {
	final SetPasswordActivity activity;
	SetPasswordHandler(
			SetPasswordActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {	
		case 245:
			ProgressUtil.dismissProgressDialog();
			// This is an unchecked cast, and a null map skips the whole login step.
			Map<String, String> returnMap = (Map<String, String>) msg.obj;
			if (returnMap != null) {
				String uid = returnMap.get("uid");
				// Integer.parseInt throws NumberFormatException when uid is null or not numeric.
				SysConstant.currentUid = Integer.parseInt(uid); // 保存用户的id
				PreferenceUtil.setUid(Integer.parseInt(uid));
				String fphone = returnMap.get("phone");
				// The raw map is handed to LoginUtils to save the account details.
				LoginUtils.saveLoginAccountInfo((Map) returnMap);
				if(!StringUtil.isEmpty(fphone)) {
					PreferenceUtil.setFphone(fphone);
				}
				// setUserPhone runs even when fphone is empty, while the preference is written
				// only for a non-empty phone.
				SysConstant.setUserPhone(fphone);
				// The connection is opened with the configured host and port and the app version
				// code before login is called.
				GSKNetUtil.Open(SysConstant.serverHost,
						SysConstant.serverPort,
						CommonUtils.getVersionCode());
				activity.loginApi.login(1,
						fphone);
			}
			break;
		case 197:
			ProgressUtil.dismissProgressDialog();
			PreferenceUtil.setIMLogin(true);
			// Tables are created before the user data is read.
			DataBaseManager.getInstance().createTables();
			UserBinding b = (UserBinding) msg.obj;
			// The binding, its user and the info are read without null checks, so msg.obj must be
			// a UserBinding with a user.
			PbGsk.PbUserInfo gskUserInfo = b.getUser().getInfo();
			String phone = gskUserInfo.getPhone();
			
			/**
			 * 将teakey更新到本地保存
			 */
			PreferenceUtil.setTeaKey(gskUserInfo.getTeaKey());
			// A missing phone takes priority over the completeness check: the break skips the
			// remaining routing.
			if (StringUtil.isEmpty(phone)) {
				Intent intent = new Intent(activity, BindMobileActivity.class);
				activity.startActivity(intent);
				activity.finish();
				break;
			}
			if (!LoginUtils.isUserInfoComplete(gskUserInfo)) {
				Intent intent = new Intent();
				intent.setClass(activity, ShowInformationActivity.class);
				// NEW_TASK with CLEAR_TOP makes an existing ShowInformationActivity in the task
				// clear the activities above it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				activity.removeFromManager();// 从进程管理类里 去掉 此activity
				activity.finish();
			} else {
				Intent intent = new Intent(activity, MainTabActivity.class);
				activity.startActivity(intent);
				activity.finish();
			}
			break;
		case 198:
			ProgressUtil.dismissProgressDialog();
			activity.logger.warn( "msg=%s", "获取用户信息失败");
			// Without an appManager, only the progress dialog is closed and the screen stays.
			if (activity.appManager != null) {
			// Any open LoginActivity is finished before a fresh one is started.
			activity.appManager.finishActivity(LoginActivity.class);
			ToastUtil.showToast(activity, R.string.save_information_failed);
			Intent intent = new Intent(activity,LoginActivity.class);
			activity.startActivity(intent);
			activity.removeFromManager();
			activity.finish();
			}
			break;
		case 246:
			ProgressUtil.dismissProgressDialog();
			// errorMap is used without a null check, so msg.obj must be a map.
			Map<String, Object> errorMap = (Map<String, Object>) msg.obj;
			if (errorMap.containsKey("code")) {
				// The value under "code" must be an Integer, and the cast unboxes it.
				int code = (Integer) errorMap.get("code");
				// Example: -2002 shows the phone-number message. A code outside -2001 to -2006
				// reaches the break with no dialog.
				if (code == -2001) {// 密码为空
					activity.showDialog("用户名或者密码为空");
				} else if (code == -2002) {
					activity.showDialog("手机号输入错误，请重新检查后再试");
				} else if (code == -2003) {
					activity.showDialog(activity.getString(R.string.user_exist));
				} else if (code == -2004) {
					activity.showDialog("该用户已经存在");
				} else if (code == -2005) {
					activity.showDialog("获取用户uid失败");
				} else if (code == -2006) {
					activity.showDialog("好像有什么地方出错了，请稍后再尝试注册");
				}
				break;
			}
			// This line is reached only when the map has no "code" key.
			activity.showDialog("好像有什么地方出错了，请稍后再尝试注册");
			break;
		default:
			break;
		}
	}

}
