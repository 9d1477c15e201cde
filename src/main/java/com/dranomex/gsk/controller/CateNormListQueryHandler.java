/*
 * Handles the by-category query reply. The integer "code" in the JSON body chooses the message
 * posted to api.handler: code 1 posts 233 with the raw text, a token-expiry code hands a
 * CateNormListQueryRetry to LoginStatusUtils, and anything else posts 234. Transport failures also
 * post 234.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 按分类查询标准列表
 */
class CateNormListQueryHandler extends AsyncResponseHandler {

	final NormContentApi api;
	final int cateId;

	CateNormListQueryHandler(NormContentApi api, int cateId) {
		this.api = api;
		this.cateId = cateId;
	}


	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[]
			responseBody) {
		String text = new String(responseBody);
		int code = 0;
		// A parse failure throws ClassCastException (body is not a JSON object) or JSONException
		// ("code" is missing or not an int). Both leave code at 0.
		try {
			JSONTokener jt = new JSONTokener(text);
			JSONObject jo = (JSONObject) jt.nextValue();
			code = jo.getInt("code");
		} catch (Exception e) {
			api.logger.error("错误信息=%s", e);
			api.handler.removeMessages(1001);
			api.handler.sendEmptyMessage(1001);
		}
		api.logger.debug("queryCateNormList content=%s", text);
		api.logger.debug("queryCateNormList code=%d", code);
		// Example: {"code":1,...} posts what=233 whose obj is the whole response string, not the
		// parsed object.
		if (code == 1) {
			api.handler.removeMessages(233);
			Message message = new Message();
			message.what = 233;
			message.obj = text;
			api.handler.sendMessage(message);
		} else if (LoginStatusUtils.isTokenExpireCode(code)) {
			// Only when onTokenExpire returns false does this handler post 234. On true nothing is
			// posted here.
			boolean refreshToken = LoginStatusUtils.getInstance().onTokenExpire(new CateNormListQueryRetry(this));
			if (!refreshToken) {
				api.handler.removeMessages(234);
				api.handler.sendEmptyMessage(234);
			}
		} else {
			api.handler.removeMessages(234);
			api.handler.sendEmptyMessage(234);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[]
			responseBody, Throwable error) {
		api.handler.removeMessages(234);
		api.handler.sendEmptyMessage(234);
	}

}
