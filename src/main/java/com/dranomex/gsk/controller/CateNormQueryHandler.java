/*
 * Handles the keyword query reply. The integer "code" in the JSON body decides the message on
 * api.handler: 1000 posts 267 with the raw text, a token-expiry code passes a CateNormQueryRetry
 * holding the keyword to LoginStatusUtils, and any other outcome posts 268.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 按关键字查询，成功或失败时发送Handler消息
 */
class CateNormQueryHandler extends AsyncResponseHandler {

	final NormContentApi api;
	final String keyword;

	CateNormQueryHandler(NormContentApi api, String keyword) {
		this.api = api;
		this.keyword = keyword;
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
			api.logger.error("error=%s", e);
			// Code is still 0 afterwards, so the final else removes this 268 and posts it again;
			// normally only one stays queued.
			api.handler.removeMessages(268);
			api.handler.sendEmptyMessage(268);
		}
		// Success here is 1000, not 1. A body carrying code 1 is treated as a failure and posts
		// 268.
		if (code == 1000) {
			api.handler.removeMessages(267);
			Message message = new Message();
			message.what = 267;
			message.obj = text;
			api.handler.sendMessage(message);
		} else if (LoginStatusUtils.isTokenExpireCode(code)) {
			boolean refreshToken = LoginStatusUtils.getInstance().onTokenExpire(new CateNormQueryRetry(this));
			if (!refreshToken) {
				api.handler.removeMessages(268);
				api.handler.sendEmptyMessage(268);
			}
		} else {
			api.handler.removeMessages(268);
			api.handler.sendEmptyMessage(268);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		api.handler.removeMessages(268);
		api.handler.sendEmptyMessage(268);
	}

}
