package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

/**
 * Replies for the login screen: account login 243/244, user data 197/198, QQ sign-in 257 (298
 * error, 299 cancel) and the WeChat token 304/305. A QQ or WeChat id goes on to the account login
 * through AutoLoginTask.
 */
class LoginHandler extends Handler {
	final LoginActivity activity;

	LoginHandler(LoginActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		Intent intent;
		switch (msg.what) {
		case 243: {
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			String uid = (String) map.get("uid");
			if (StringUtil.isEmpty(uid)) {
				ProgressUtil.dismissProgressDialog();
				activity.showMessageDialog(activity.getString(R.string.login_failed));
				break;
			}
			SysConstant.currentUid = Integer.parseInt(uid);
			PreferenceUtil.setUid(Integer.parseInt(uid));
			String fphone = (String) map.get("phone");
			SysConstant.setUserPhone(fphone);
			LoginUtils.saveLoginAccountInfo(map);
			activity.loginApi.login(1);
			break;
		}
		case 244: {
			ProgressUtil.dismissProgressDialog();
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			if (map != null && map.containsKey("code")) {
				int errorCode = (Integer) map.get("code");
				activity.logger.warn("errorCode = %s", errorCode);
				activity.showMessageDialog(LoginUtils.getLoginFailMsg(errorCode));
			} else {
				activity.showMessageDialog(activity.getString(R.string.login_failed));
			}
			break;
		}
		case 197: {
			ProgressUtil.dismissProgressDialog();
			PreferenceUtil.setIMLogin(true);
			DataBaseManager.getInstance().createTables();
			PbGsk.PbUserInfo info = ((UserBinding) msg.obj).getUser().getInfo();
			PreferenceUtil.setTeaKey(info.getTeaKey());
			// A user without a phone number binds a mobile first.
			if (StringUtil.isEmpty(info.getPhone())) {
				intent = new Intent(activity, BindMobileActivity.class);
			} else if (LoginUtils.isUserInfoComplete(info)) {
				intent = new Intent(activity, MainTabActivity.class);
			} else {
				intent = new Intent(activity, ShowInformationActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}
			activity.startActivity(intent);
			activity.releaseAppManager();
			activity.finish();
			break;
		}
		case 198:
			ProgressUtil.dismissProgressDialog();
			activity.showMessageDialog(activity.getString(R.string.login_failed));
			break;
		case 257:
		case 304: {
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			String openid = (String) map.get("openid");
			String type = (String) map.get("type");
			ProgressUtil.showProgressDialog(activity, activity.getString(R.string.logging));
			GlobalConfiguration.getInstance().loadConfig(activity, new AutoLoginTask(this, openid, type));
			break;
		}
		case 298:
			ProgressUtil.dismissProgressDialog();
			activity.showMessageDialog("QQ登录失败");
			break;
		case 299:
			ProgressUtil.dismissProgressDialog();
			break;
		case 305:
			ProgressUtil.dismissProgressDialog();
			activity.showMessageDialog("微信登录失败");
			break;
		default:
			break;
		}
	}
}
