/*
 * Receives QQ login results and passes them as messages to the helper's handler. A completed login
 * becomes a 257 message whose map holds the openid, the access token and type "3". A cancel sends
 * 299, while an error or an unreadable response sends 298. Each empty send first removes any
 * pending message with the same code, so repeated callbacks don't queue duplicates.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.os.Message;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 第三方登录回调
 */
class QQLoginListener implements IUiListener {

	final QQSDKHelper helper;

	QQLoginListener(QQSDKHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onCancel() {
		helper.logger.debug("QQ登录: %s", "onCancel");
		helper.handler.removeMessages(299);
		helper.handler.sendEmptyMessage(299);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onComplete(Object response) {
		// the response carries the access token, so it is not written to the log
		helper.logger.debug("登录成功 onComplete:response=%s", response != null ? "[redacted]" : null);
		// A null response is ignored, and no message is sent in that case.
		if (response != null) {
			JSONObject jsonResponse = (JSONObject) response;

			// Without a handler, the result cannot be passed on, so it is only logged.
			if (helper.handler == null) {
				helper.logger.error("error=%s", "handler == null");
				return;
			}

			try {
				// getString throws JSONException when a key is missing; the catch then sends the
				// failure message 298.
				String openid = jsonResponse.getString("openid");
				String accessToken = jsonResponse.getString("access_token");

				Message msg = new Message();
				msg.what = 257;
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("openid", openid);
				map.put("type", "3");
				map.put("accessToken", accessToken);
				msg.obj = map;
				helper.handler.sendMessage(msg);

			} catch (Exception e) {
				e.printStackTrace();
				helper.logger.error("error=%s", e);
				helper.handler.removeMessages(298);
				helper.handler.sendEmptyMessage(298);
			}

		}
	}

	@Override
	public void onError(UiError error) {
		helper.logger.debug("登录失败 onError:error=%s", error);
		helper.handler.removeMessages(298);
		helper.handler.sendEmptyMessage(298);
	}
}
