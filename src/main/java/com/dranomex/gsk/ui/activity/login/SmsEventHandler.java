/*
 * Receives SMS SDK callbacks and forwards them as messages to the helper's handler. A successful
 * code request or verification becomes 253 or 255. A failed one becomes 254 or 256, with the
 * parsed error status in arg1. Supported-country events are only logged.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Message;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import org.json.JSONObject;
import org.json.JSONTokener;

class SmsEventHandler extends EventHandler {

	final MobSMSHelper helper;

	SmsEventHandler(MobSMSHelper mobSMSHelper) {
		helper = mobSMSHelper;
	}

	@Override
	public void afterEvent(int event, int result, Object data) {
		super.afterEvent(event, result, data);
		helper.logger.debug("event=%s, result=%s, data=%s", event, result, data);
		if (result == SMSSDK.RESULT_COMPLETE) {
			if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
				helper.logger.debug("msg=%s", "发送验证码成功");
				// Removing pending messages with the same code first keeps at most one queued per
				// code when callbacks arrive in quick succession.
				helper.handler.removeMessages(253);
				helper.handler.sendEmptyMessage(253);
			} else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
				helper.logger.debug("msg=%s", "验证码验证成功");
				helper.handler.removeMessages(255);
				helper.handler.sendEmptyMessage(255);
			} else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
				helper.logger.debug("msg=%s", "EVENT_GET_SUPPORTED_COUNTRIES");
			}
		} else if (result == SMSSDK.RESULT_ERROR) {
			helper.logger.debug("msg=%s", "错误");
			// On error, data is cast to a Throwable, and its message is parsed as JSON holding a
			// status field.
			Throwable throwable = ((Throwable) data);
			String errorMessage = throwable.getMessage();
			// Integer.MIN_VALUE marks a status that could not be parsed; if the message is not
			// that JSON, this value stays and is still sent in arg1.
			int errorCode = Integer.MIN_VALUE;
			try {
				JSONObject error = (JSONObject) new JSONTokener(errorMessage).nextValue();
				errorCode = error.getInt("status");
			} catch (Exception e) {
				helper.logger.error("msg=%s", e);
			}
			if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
				helper.logger.debug("msg=%s", "发送验证码失败");
				Message message = new Message();
				message.arg1 = errorCode;
				message.what = 254;
				helper.handler.removeMessages(254);
				helper.handler.sendMessage(message);
			} else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
				helper.logger.debug("msg=%s", "验证码验证失败");
				Message message = new Message();
				message.arg1 = errorCode;
				message.what = 256;
				helper.handler.removeMessages(256);
				helper.handler.sendMessage(message);
			} else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
				// 获取国家列表失败
				helper.logger.debug("msg=%s", "EVENT_GET_SUPPORTED_COUNTRIES");
			}
		}
	}
}
