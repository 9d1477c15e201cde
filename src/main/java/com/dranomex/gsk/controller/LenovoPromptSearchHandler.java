/*
 * Handles the reply to a search-suggestion request. The integer "code" from the JSON body decides
 * the result: code 1 posts message 146 with the raw text to api.handler, a token-expiry code hands
 * a LenovoPromptSearchRetry to LoginStatusUtils, and every other outcome, including transport
 * failure, posts 147.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 联想搜索提示
 */
class LenovoPromptSearchHandler extends AsyncResponseHandler {

	final NormContentApi api;
	final String keyword;
	/**
	 * Not used in parsing; replayed unchanged to api.searchStandards together with keyword when
	 * the request is retried.
	 */
	final int limit;

	LenovoPromptSearchHandler(NormContentApi api, String keyword, int limit) {
		this.api = api;
		this.keyword = keyword;
		this.limit = limit;
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String text = new String(responseBody);
		int code = 0;
		try {
			JSONTokener jt = new JSONTokener(text);
			JSONObject jo = (JSONObject) jt.nextValue();
			code = jo.getInt("code");
		} catch (Exception e) {
			e.printStackTrace();
			// Code is still 0 afterwards, so the final else removes this 147 and posts it again,
			// leaving one pending.
			api.handler.removeMessages(147);
			api.handler.sendEmptyMessage(147);
		}
		api.logger.debug("searchLenovoPrompts content=%s", text);
		api.logger.debug("searchLenovoPrompts code=%d", code);
		// Success is code 1 here; a 1000 reply counts as a failure and posts 147.
		if (code == 1) {
			api.handler.removeMessages(146);
			Message message = new Message();
			message.what = 146;
			message.obj = text;
			api.handler.sendMessage(message);
		} else if (LoginStatusUtils.isTokenExpireCode(code)) {
			boolean refreshToken = LoginStatusUtils.getInstance().onTokenExpire(new LenovoPromptSearchRetry(this));
			if (!refreshToken) {
				api.handler.removeMessages(147);
				api.handler.sendEmptyMessage(147);
			}
		} else {
			api.handler.removeMessages(147);
			api.handler.sendEmptyMessage(147);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		api.handler.removeMessages(147);
		api.handler.sendEmptyMessage(147);
	}

}
