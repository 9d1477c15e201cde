/*
 * Turns SMS and registration results into register-screen updates on the given looper. Codes 253
 * and 322 report a code sent and start the countdown, while 255 and 324 move on to password setup.
 * Codes 254, 256, 323 and 325 show error dialogs. Codes 247 and 248 handle the phone-number
 * registration check, and 248 may send the code.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

class RegisterHandler extends Handler {

	final RegisterActivity activity;

	RegisterHandler(RegisterActivity registerActivity, Looper looper) {
		super(looper);
		activity = registerActivity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// SmsEventHandler posts 253, 254, 255 and 256 from SMS SDK results; for 254 and 256, arg1
		// carries the parsed error status.
		case 253:
			ProgressUtil.dismissProgressDialog();
			activity.startCountdown();
			Toast.makeText(activity, "验证码已成功发送", Toast.LENGTH_SHORT).show();
			activity.clickGate.setFlag(true);
			break;
		case 255:
			activity.goToSetPassword();
			break;
		case 254:
			ProgressUtil.dismissProgressDialog();
			activity.showErrorDialog(MobSMSHelper.getErrorMessge(msg.arg1));
			// Unlike 256, a failed send also clears requesting, so a new request can start.
			activity.requesting = false;
			break;
		case 256:
			ProgressUtil.dismissProgressDialog();
			activity.showErrorDialog(MobSMSHelper.getErrorMessge(msg.arg1));
			break;
		case 322:
			ProgressUtil.dismissProgressDialog();
			activity.startCountdown();
			Toast.makeText(activity, "验证码已成功发送", Toast.LENGTH_SHORT).show();
			activity.clickGate.setFlag(true);
			break;
		case 324:
			activity.goToSetPassword();
			break;
		case 323:
			try {
				ProgressUtil.dismissProgressDialog();
				activity.requesting = false;
				// msg.obj must be a map whose code entry is an Integer; any other shape throws,
				// which falls back to the generic register error dialog.
				Map<String, Object> mapobj = (Map<String, Object>) msg.obj;
				int code = (Integer) mapobj.get("code");
				activity.showErrorDialog(LoginUtils.getSendSmsErrorMsg(code));
			} catch (Exception e) {
				activity.logger.error(e);
				e.printStackTrace();
				activity.showErrorDialog(activity
						.getString(R.string.register_error));
			}
			break;
		case 325:
			try {
				ProgressUtil.dismissProgressDialog();
				Map<String, Object> mapobj = (Map<String, Object>) msg.obj;
				int code = (Integer) mapobj.get("code");
				activity.showErrorDialog(LoginUtils
						.getVerifySmsCodeErrorMsg(code));
			} catch (Exception e) {
				activity.logger.error(e);
				e.printStackTrace();
				activity.showErrorDialog(activity
						.getString(R.string.register_error));
			}

			break;
		case 247:
			ProgressUtil.dismissProgressDialog();
			activity.showErrorDialog("该手机号已注册，你可以尝试直接登录");
			activity.requesting = false;
			break;
		case 248:
			// A null map only dismisses the progress dialog. If success is true, the number is
			// reported as already registered. Otherwise code -4002 sends the code through the
			// project API or the SMS helper, chosen by LoginUtils.useZhuYouSmsApi.
			Map<String, Object> mapobj = (Map<String, Object>) msg.obj;
			if (mapobj != null) {
				if ((Boolean) mapobj.get("success")) {
					ProgressUtil.dismissProgressDialog();
					activity.showErrorDialog("该手机号已注册，你可以尝试直接登录");
				} else {
					int code = (Integer) mapobj.get("code");
					if (code == -4002) {
						if (LoginUtils.useZhuYouSmsApi()) {
							activity.api.sendSmsCode(
									activity.phoneEditText.getText().toString(),
									LoginApi.TYPE_NONE);
						} else {
							activity.smsHelper
									.sendVerificationCode(activity.phoneEditText
											.getText().toString());
						}
						// The progress dialog stays up on this path and is dismissed by the later
						// send-result message.
						activity.requesting = true;
					} else {
						ProgressUtil.dismissProgressDialog();
						if (code == -4001) {
							activity.showErrorDialog("手机号为空");
						} else if (code == -4003) {
							activity.showErrorDialog("好像有什么地方出错了，请稍后再尝试");
						} else {
							activity.showErrorDialog("好像有什么地方出错了，请稍后再尝试");
						}
					}
				}
			} else {
				ProgressUtil.dismissProgressDialog();
			}
			break;
		default:
			break;
		}
	}

}
