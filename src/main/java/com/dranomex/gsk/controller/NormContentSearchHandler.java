/*
 * Handles the paged search reply. The integer "code" in the JSON body is checked: code 1 posts
 * message 148 with the raw text to api.handler, and a token-expiry code hands a
 * NormContentSearchRetry to LoginStatusUtils. Parse errors, other codes, a refused refresh and
 * transport failures post 149.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 搜索标准内容
 */
class NormContentSearchHandler extends AsyncResponseHandler {

	final NormContentApi api;
	/**
	 * This field and the four after it are not read in this class. They are stored so
	 * NormContentSearchRetry can replay the same paged search with identical arguments.
	 */
	final String keyword;
	final int pageNo;
	final int pageSize;
	final int categoryId;
	final int sortType;

	NormContentSearchHandler(NormContentApi api, String keyword, int pageNo, int pageSize, int categoryId, int sortType) {
		this.api = api;
		this.keyword = keyword;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.categoryId = categoryId;
		this.sortType = sortType;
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
			// Code stays 0 afterwards, so the final else removes this 149 and posts it again,
			// normally leaving one queued.
			api.handler.removeMessages(149);
			api.handler.sendEmptyMessage(149);
		}
		api.logger.debug("searchNormContent content=%s", text);
		api.logger.debug("searchNormContent code=%d", code);
		// Success is code 1, unlike the handlers that expect 1000. Example: {"code":1,...} posts
		// what=148 with the response string as obj.
		if (code == 1) {
			api.handler.removeMessages(148);
			Message message = new Message();
			message.what = 148;
			message.obj = text;
			api.handler.sendMessage(message);
		} else if (LoginStatusUtils.isTokenExpireCode(code)) {
			boolean refreshToken = LoginStatusUtils.getInstance().onTokenExpire(new NormContentSearchRetry(this));
			if (!refreshToken) {
				api.handler.removeMessages(149);
				api.handler.sendEmptyMessage(149);
			}
		} else {
			api.handler.removeMessages(149);
			api.handler.sendEmptyMessage(149);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		api.handler.removeMessages(149);
		api.handler.sendEmptyMessage(149);
	}

}
