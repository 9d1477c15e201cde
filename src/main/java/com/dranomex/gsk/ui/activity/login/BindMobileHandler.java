package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

/**
 * Replies for the bind-mobile screen: phone check 247/248 (a free number gets a code), code sent
 * 253/322 or not 254/323, code checked 255/324 (then the number is bound) or not 256/325, and the
 * bind itself 308/309.
 */
class BindMobileHandler extends Handler {
	final BindMobileActivity activity;

	BindMobileHandler(BindMobileActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 247:
			ProgressUtil.dismissProgressDialog();
			activity.showErrorDialog("该手机号已注册，你可以尝试直接登录");
			activity.clickFlag.setFlag(true);
			break;
		case 248: {
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			if (map == null) {
				ProgressUtil.dismissProgressDialog();
				activity.clickFlag.setFlag(true);
			} else if ((Boolean) map.get("success")) {
				ProgressUtil.dismissProgressDialog();
				activity.showErrorDialog("该手机号已注册，你可以尝试直接登录");
				activity.clickFlag.setFlag(true);
			} else if ((Integer) map.get("code") == -4002) {
				String phone = activity.phoneEdit.getText().toString();
				if (LoginUtils.useZhuYouSmsApi()) {
					activity.loginApi.sendSmsCode(phone, LoginApi.TYPE_BIND);
				} else {
					activity.smsHelper.sendVerificationCode(phone);
				}
			} else {
				ProgressUtil.dismissProgressDialog();
				activity.showErrorDialog("好像有什么地方出错了，请稍后再尝试");
				activity.clickFlag.setFlag(true);
			}
			break;
		}
		case 253:
		case 322:
			activity.onCodeSent();
			break;
		case 254:
		case 256:
			ProgressUtil.dismissProgressDialog();
			activity.showErrorDialog(MobSMSHelper.getErrorMessge(msg.arg1));
			activity.clickFlag.setFlag(true);
			break;
		case 323: {
			ProgressUtil.dismissProgressDialog();
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			activity.showErrorDialog(LoginUtils.getSendSmsErrorMsg((Integer) map.get("code")));
			activity.clickFlag.setFlag(true);
			break;
		}
		case 255:
		case 324:
			activity.verifyPhone();
			break;
		case 325: {
			ProgressUtil.dismissProgressDialog();
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			activity.showErrorDialog(LoginUtils.getVerifySmsCodeErrorMsg((Integer) map.get("code")));
			activity.clickFlag.setFlag(true);
			break;
		}
		case 308: {
			ProgressUtil.dismissProgressDialog();
			String phone = activity.phoneEdit.getText().toString();
			PreferenceUtil.setFphone(phone);
			SysConstant.setUserPhone(phone);
			if (!activity.fromMyInfoPage && activity.sourceType != 1 && activity.sourceType != 2) {
				PbGsk.PbCltUser user = GSKData.getInstance().getUser();
				Intent intent;
				if (user != null && LoginUtils.isUserInfoComplete(user.getInfo())) {
					intent = new Intent(activity, MainTabActivity.class);
				} else {
					intent = new Intent(activity, ShowInformationActivity.class);
				}
				activity.startActivity(intent);
			}
			activity.releaseAppManager();
			activity.finish();
			break;
		}
		case 309: {
			ProgressUtil.dismissProgressDialog();
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			int code = map != null && map.get("code") != null ? (Integer) map.get("code") : 0;
			activity.showErrorDialog(LoginUtils.getBindPhoneErrorMsg(code));
			activity.clickFlag.setFlag(true);
			break;
		}
		default:
			break;
		}
	}
}
