/*
 * Handles the craft detail reply by reading the integer "code" from the JSON body. Code 1000 posts
 * message 302 with the raw text to api.handler. A body that cannot be parsed posts 303. A
 * token-expiry code hands a CraftContentInfoRetry holding craftId to LoginStatusUtils. Other
 * codes, a refused refresh and transport failures post 145.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 加载工艺详情
 */
class CraftContentInfoHandler extends AsyncResponseHandler {

	final NormContentApi api;
	final String craftId;

	CraftContentInfoHandler(NormContentApi api, String craftId) {
		this.api = api;
		this.craftId = craftId;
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
			// After this, code is still 0, so the final else also posts 145. A parse error
			// therefore yields both 303 and 145.
			api.handler.removeMessages(303);
			api.handler.sendEmptyMessage(303);
		}
		api.logger.debug("getCraftContentInfo content=%s", text);
		api.logger.debug("getCraftContentInfo code=%d", code);
		// Example: {"code":1000,...} posts what=302 with the unparsed response string as obj.
		if (code == 1000) {
			api.handler.removeMessages(302);
			Message message = new Message();
			message.what = 302;
			message.obj = text;
			api.handler.sendMessage(message);
		} else if (LoginStatusUtils.isTokenExpireCode(code)) {
			boolean refreshToken = LoginStatusUtils.getInstance().onTokenExpire(new CraftContentInfoRetry(this));
			if (!refreshToken) {
				api.handler.removeMessages(145);
				api.handler.sendEmptyMessage(145);
			}
		} else {
			api.handler.removeMessages(145);
			api.handler.sendEmptyMessage(145);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		api.handler.removeMessages(145);
		api.handler.sendEmptyMessage(145);
	}

}
