/*
 * Handles the reply for standard content details. The integer "code" in the JSON body drives the
 * result: code 1000 posts message 144 with the raw text to api.handler, and a token-expiry code
 * passes a NormContentDetailRetry to LoginStatusUtils. Parse errors, other codes, a refused
 * refresh and transport failures all post 145. Transport failures are also logged.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 加载标准内容信息
 */
class NormContentDetailHandler extends AsyncResponseHandler {

	final NormContentApi api;
	final String contentId;
	/**
	 * Kept with contentId so the retry can call api.loadStandardCatalog with both values
	 * unchanged.
	 */
	final String contentType;


	NormContentDetailHandler(NormContentApi api, String contentId, String contentType) {
		this.api = api;
		this.contentId = contentId;
		this.contentType = contentType;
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
			// A parse failure leaves code at 0, so the final else also posts 145. Its
			// removeMessages call normally drops the one posted here first, leaving one pending.
			api.logger.error(e);
			api.handler.removeMessages(145);
			api.handler.sendEmptyMessage(145);
		}
		api.logger.debug("getNormContentInfo content=%s", text);
		api.logger.debug("getNormContentInfo code=%d", code);
		// Example: {"code":1000,...} posts what=144 with the whole response string as obj.
		if (code == 1000) {
			api.handler.removeMessages(144);
			Message message = new Message();
			message.what = 144;
			message.obj = text;
			api.handler.sendMessage(message);
		} else if (LoginStatusUtils.isTokenExpireCode(code)) {
			boolean refreshToken = LoginStatusUtils.getInstance().onTokenExpire(new NormContentDetailRetry(this));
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
		// Only this handler's onFailure logs the transport error before posting 145.
		api.logger.error("error=%s", error);
		api.handler.removeMessages(145);
		api.handler.sendEmptyMessage(145);
	}

}
