/*
 * Wraps the SMSSDK verification-code calls used by the login screens. The constructor initialises
 * the SDK with the app key and secret from CommonUtils, then registers one SmsEventHandler bound
 * to this helper, so SDK results arrive there. Callers then use sendVerificationCode and
 * submitVerificationCode, and call unregisterEventHandler when the screen closes.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Context;
import android.os.Handler;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.util.CommonUtils;

/**
 * 通过MOB短信接口，发送短信验证码
 * 
 */
public class MobSMSHelper {

	private Context context;
	Handler handler;
	Logger logger = Logger.getLogger(MobSMSHelper.class);
	private EventHandler eventHandler;

	public MobSMSHelper(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		// The SDK is initialised before the event handler is created and registered, so
		// registration happens on an initialised SDK.
		SMSSDK.initSDK(this.context, CommonUtils.getSmsAppKey(this.context), CommonUtils.getSmsAppSecret(this.context));
		this.eventHandler = createEventHandler();
		SMSSDK.registerEventHandler(eventHandler);
	}

	private EventHandler createEventHandler() {

		 EventHandler eventHandler = new SmsEventHandler(this);

		return eventHandler;
	}

	/**
	 * Maps SDK error codes 511 to 526 to fixed Chinese descriptions; any other code, such as 0 or
	 * 600, falls through to the generic try-again-later text.
	 */
	public static String getErrorMessge(int code) {
		String desc = "";
		switch (code) {
		case 511:
			desc = "无效请求";
			break;
		case 512:
			desc = " 禁止访问";
			break;
		case 513:
			desc = "Appkey无效";
			break;
		case 514:
			desc = "权限不足";
			break;
		case 515:
			desc = "服务器内部错误";
			break;
		case 516:
			desc = "非法请求";
			break;
		case 517:
			desc = " 参数缺损";
			break;
		case 518:
			desc = "非法手机号 ";
			break;
		case 519:
			desc = "请求验证超上限";
			break;
		case 520:
			desc = "验证码错误";
			break;
		case 521:
			desc = "token无效";
			break;
		case 522:
			desc = "duid无效 ";
			break;
		case 523:
			desc = "已验证";
			break;
		case 524:
			desc = "请求过于频繁";
			break;
		case 525:
			desc = "签名无效";
			break;
		case 526:
			desc = "余额不足";
			break;

		default:
			desc = "好像有什么地方出错了，请稍后再尝试";

			break;
		}

		return desc;
	}

	/**
	 * Removes only this helper's handler when one exists; if the field is null, every registered
	 * SDK handler is removed instead.
	 */
	public void unregisterEventHandler() {
		if (eventHandler != null) {
			SMSSDK.unregisterEventHandler(eventHandler);
		} else {
			SMSSDK.unregisterAllEventHandler();
		}
	}

	/**
	 * Both requests pass "86" as the country argument, so only the number and code vary between
	 * calls.
	 */
	public void sendVerificationCode(String phoneNum) {
		SMSSDK.getVerificationCode("86", phoneNum);
	}

	public void submitVerificationCode(String phoneNum, String verificationCode) {
		SMSSDK.submitVerificationCode("86", phoneNum, verificationCode);
	}
}
