/*
 * Handles the standard list reply. The integer "code" in the JSON body decides what api.handler
 * receives: 1000 posts message 140 with the raw text, a token-expiry code hands a
 * NormContentListRetry to LoginStatusUtils, and any other outcome posts 141. The request carries
 * no parameters, so the handler keeps only the api.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 加载标准列表
 */
class NormContentListHandler extends AsyncResponseHandler {

	final NormContentApi api;



	NormContentListHandler(NormContentApi api) {
		this.api = api;
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// Decoded with the platform default charset, which is UTF-8 on Android.
		String text = new String(responseBody);
		int code = 0;
		try {
			JSONTokener jt = new JSONTokener(text);
			JSONObject jo = (JSONObject) jt.nextValue();
			code = jo.getInt("code");
		} catch (Exception e) {
			e.printStackTrace();
			api.handler.removeMessages(141);
			api.handler.sendEmptyMessage(141);
		}
		api.logger.debug("getNormContentList content=%s", text);
		api.logger.debug("getNormContentList code=%d", code);
		// Example: {"code":1000,...} posts what=140 with obj set to the unparsed response text.
		if (code == 1000) {
			api.handler.removeMessages(140);
			Message message = new Message();
			message.what = 140;
			message.obj = text;
			api.handler.sendMessage(message);
		} else if (LoginStatusUtils.isTokenExpireCode(code)) {
			boolean refreshToken = LoginStatusUtils.getInstance().onTokenExpire(new NormContentListRetry(this));
			if (!refreshToken) {
				api.handler.removeMessages(141);
				api.handler.sendEmptyMessage(141);
			}
		} else {
			api.handler.removeMessages(141);
			api.handler.sendEmptyMessage(141);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		api.handler.removeMessages(141);
		api.handler.sendEmptyMessage(141);
	}

}
