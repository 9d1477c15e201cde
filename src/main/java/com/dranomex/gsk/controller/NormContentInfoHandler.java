/*
 * Parses the integer "code" out of the related-information reply and routes it to api.handler. A
 * token-expiry code is handed to LoginStatusUtils with a NormContentInfoRetry that carries
 * contentId. That retry only becomes a re-request after a refresh. If onTokenExpire returns false,
 * the handler itself posts 1001.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 加载标准相关信息
 */
class NormContentInfoHandler extends AsyncResponseHandler {

	/**
	 * Loads related standard info. Code 1000 posts the raw JSON as message 1000; other codes and
	 * transport failures post 1001.
	 */
	final NormContentApi api;
	/**
	 * Not read in this handler; used only by NormContentInfoRetry to repeat the request with the
	 * same id.
	 */
	final String contentId;

	NormContentInfoHandler(NormContentApi api, String contentId) {
		this.api = api;
		this.contentId = contentId;
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String text = new String(responseBody);
		// Stays 0 when the body is not a JSON object or lacks an int "code". Since 0 is neither
		// 1000 nor a token code, the final else reposts 1001 after the catch has posted it.
		int code = 0;
		try {
			JSONTokener jt = new JSONTokener(text);
			JSONObject jo = (JSONObject) jt.nextValue();
			code = jo.getInt("code");
		} catch (Exception e) {
			e.printStackTrace();
			api.handler.removeMessages(1001);
			api.handler.sendEmptyMessage(1001);
		}
		api.logger.debug("getNormContentInfo content=%s", text);
		api.logger.debug("getNormContentInfo code=%d", code);
		if (code == 1000) {
			api.handler.removeMessages(1000);
			Message message = new Message();
			message.what = 1000;
			message.obj = text;
			api.handler.sendMessage(message);
		} else if (LoginStatusUtils.isTokenExpireCode(code)) {
			// When onTokenExpire returns true, nothing is posted here at all, so the receiver sees
			// no message for this reply.
			boolean refreshToken = LoginStatusUtils.getInstance().onTokenExpire(new NormContentInfoRetry(this));
			if (!refreshToken) {
				api.handler.removeMessages(1001);
				api.handler.sendEmptyMessage(1001);
			}
		} else {
			api.handler.removeMessages(1001);
			api.handler.sendEmptyMessage(1001);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		api.handler.removeMessages(1001);
		api.handler.sendEmptyMessage(1001);
	}

}
