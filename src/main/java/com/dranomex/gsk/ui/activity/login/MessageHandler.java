package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Map;

/**
 * Replies for RegisterActivityNew: code sent 322/253 or not 323/254, registered 245 (then the IM
 * login 197/198 decides between the main tabs and the profile form) or not 246, password reset
 * 249 or not 250.
 */
class MessageHandler extends Handler {
	final RegisterActivityNew activity;

	MessageHandler(RegisterActivityNew activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 253:
		case 322:
			ProgressUtil.dismissProgressDialog();
			activity.codeRequested = true;
			activity.startCountdown();
			ToastUtil.showToast(activity, "验证码已成功发送");
			break;
		case 254:
			ProgressUtil.dismissProgressDialog();
			activity.resetSendFlag();
			ToastUtil.showCustomToast(activity, MobSMSHelper.getErrorMessge(msg.arg1), 2, 1);
			break;
		case 323:
			ProgressUtil.dismissProgressDialog();
			activity.resetSendFlag();
			ToastUtil.showCustomToast(activity, LoginUtils.getSendSmsErrorMsg(code(msg)), 2, 1);
			break;
		case 245: {
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			String uid = map == null ? null : (String) map.get("uid");
			if (StringUtil.isEmpty(uid)) {
				ProgressUtil.dismissProgressDialog();
				activity.submitting = false;
				ToastUtil.showCustomToast(activity, "好像有什么地方出错了，请稍后再尝试注册", 2, 1);
				break;
			}
			SysConstant.currentUid = Integer.parseInt(uid);
			PreferenceUtil.setUid(Integer.parseInt(uid));
			LoginUtils.saveLoginAccountInfo(map);
			SysConstant.setUserPhone(activity.phoneEdit.getText().toString());
			GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort, CommonUtils.getVersionCode());
			activity.loginApi.login(1);
			break;
		}
		case 246:
		case 250: {
			ProgressUtil.dismissProgressDialog();
			activity.submitting = false;
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			String text = map == null ? null : (String) map.get("msg");
			ToastUtil.showCustomToast(activity,
					StringUtil.isEmpty(text) ? "好像有什么地方出错了，请稍后再尝试" : text, 2, 1);
			break;
		}
		case 197: {
			ProgressUtil.dismissProgressDialog();
			PreferenceUtil.setIMLogin(true);
			DataBaseManager.getInstance().createTables();
			PbGsk.PbUserInfo info = ((UserBinding) msg.obj).getUser().getInfo();
			PreferenceUtil.setTeaKey(info.getTeaKey());
			activity.releaseAppManager();
			if (LoginUtils.isUserInfoComplete(info)) {
				activity.goToMain();
			} else {
				activity.goToShowInformation();
			}
			break;
		}
		case 198:
			ProgressUtil.dismissProgressDialog();
			activity.submitting = false;
			ToastUtil.showCustomToast(activity, "获取用户信息失败", 2, 1);
			break;
		case 249:
			ProgressUtil.dismissProgressDialog();
			activity.submitting = false;
			PreferenceUtil.setHasPwd(1);
			ToastUtil.showToast(activity, "密码设置成功");
			activity.releaseAppManager();
			activity.finish();
			break;
		default:
			break;
		}
	}

	private static int code(Message msg) {
		Map<String, Object> map = (Map<String, Object>) msg.obj;
		Object code = map == null ? null : map.get("code");
		return code instanceof Integer ? (Integer) code : 0;
	}
}
