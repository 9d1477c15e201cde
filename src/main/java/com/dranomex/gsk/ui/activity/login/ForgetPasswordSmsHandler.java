/*
 * Handles ForgetPasswordActivity's SMS messages on the looper passed in. Each send goes through
 * loginApi when LoginUtils.useZhuYouSmsApi() is true, and through smsHelper otherwise. Message 247
 * sends a code directly; 248 first checks a result map and sends only if it succeeded, otherwise
 * it shows an error. Messages 253 and 322 both start the countdown, set sendAllowed and sendFlag,
 * and show the same toast. Messages 254 and 256 take their error text from MobSMSHelper via arg1,
 * while 323 and 325 take it from LoginUtils via the map's code. Messages 255 and 324 open the
 * reset-password step.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Map;

class ForgetPasswordSmsHandler extends Handler {

    final ForgetPasswordActivity activity;

    ForgetPasswordSmsHandler(final ForgetPasswordActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 247:
                if(LoginUtils.useZhuYouSmsApi()){
                    activity.loginApi.sendSmsCode(activity.phoneEdit.getText().toString(), LoginApi.TYPE_SMS);
                }else{
                    activity.smsHelper.sendVerificationCode(activity.phoneEdit.getText().toString());
                }
                break;
            case 248: {
                // msg.obj is expected to hold a Boolean under "success" and, when that is false,
                // an Integer under "code"; both are unboxed directly.
                final Map<String,Object> obj = (Map<String, Object>) msg.obj;
                if (obj != null) {
                    final boolean success = (boolean) obj.get("success");
                    // The progress dialog stays open on this path; the later result cases 253,
                    // 254, 322 and 323 dismiss it.
                    if (success) {
                        if (LoginUtils.useZhuYouSmsApi()) {
                            activity.loginApi.sendSmsCode(activity.phoneEdit.getText().toString(), LoginApi.TYPE_SMS);
                        } else {
                            activity.smsHelper.sendVerificationCode(activity.phoneEdit.getText().toString());
                        }
                    } else {
                        ProgressUtil.dismissProgressDialog();
                        final int code = (int) obj.get("code");
                        // A failed check clears sendAllowed. Codes -4002 and -4001 each get their
                        // own message, and every other code, -4003 included, gets the generic
                        // retry message.
                        activity.sendAllowed = false;
                        if (code == -4002) {
                            activity.showDialog("该账号不存在，请重新输入");
                        } else if (code == -4001) {
                            activity.showDialog("手机号为空");
                        } else if(code == -4003) {
                            activity.showDialog("好像有什么地方出错了，请稍后再尝试");
                        } else {
                            activity.showDialog("好像有什么地方出错了，请稍后再尝试");
                        }
                    }
                } else {
                    // A null result only closes the progress dialog; no dialog is shown and no
                    // flag changes.
                    ProgressUtil.dismissProgressDialog();
                }
                break;
            }
            case 253:
                ProgressUtil.dismissProgressDialog();
                activity.startCountdown();
                activity.sendAllowed = true;
                ToastUtil.showToast(activity, 2131427869);
                activity.sendFlag.setFlag(true);
                break;
            case 254:
                ProgressUtil.dismissProgressDialog();
                // arg1 carries the error number passed to MobSMSHelper.getErrorMessge, and
                // sendAllowed is cleared after the dialog is shown.
                activity.showDialog(MobSMSHelper.getErrorMessge(msg.arg1));
                activity.sendAllowed = false;
                break;
            case 255:
                // The progress dialog is not dismissed here before moving on; the same holds for
                // 324.
                activity.goToResetPassword();
                break;
            case 256:
                ProgressUtil.dismissProgressDialog();
                activity.showDialog(MobSMSHelper.getErrorMessge(msg.arg1));
                break;
            case 322:
                ProgressUtil.dismissProgressDialog();
                activity.startCountdown();
                activity.sendAllowed = true;
                ToastUtil.showToast(activity, 2131427869);
                activity.sendFlag.setFlag(true);
                break;
            case 323:
                // Any failure while reading the map, such as a null obj or a missing code, is
                // logged and falls back to the connect_failed message; sendAllowed is already
                // false by then.
                try {
                    ProgressUtil.dismissProgressDialog();
                    activity.sendAllowed = false;
                    final Map<String , Object> obj = (Map<String , Object>) msg.obj;
                    activity.showDialog(LoginUtils.getSendSmsErrorMsg((int)obj.get("code")));
                } catch (Exception e) {
                    activity.logger.error(e);
                    e.printStackTrace();
                    activity.showDialog(activity.getString(R.string.connect_failed));
                }
                break;
            case 324:
                activity.goToResetPassword();
                break;
            case 325:
                try {
                    ProgressUtil.dismissProgressDialog();
                    // Same handling as 323, but sendAllowed is left unchanged.
                    final Map<String , Object> obj = (Map<String , Object>) msg.obj;
                    activity.showDialog(LoginUtils.getVerifySmsCodeErrorMsg((int)obj.get("code")));
                } catch (Exception e) {
                    activity.logger.error(e);
                    e.printStackTrace();
                    activity.showDialog(activity.getString(R.string.connect_failed));
                }
                break;
        }
    }

}
