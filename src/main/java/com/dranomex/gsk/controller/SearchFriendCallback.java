/*
 * Turns the reply to a friend search into handler messages on UserGroupRelationApi. Code 1 posts
 * 122 with the whole response text. Code 0, a parse failure or a failed request posts 123. Any
 * other code posts nothing.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class SearchFriendCallback extends AsyncResponseHandler {
	private final UserGroupRelationApi relationApi;

	SearchFriendCallback(UserGroupRelationApi relationApi) {
		super();
		this.relationApi = relationApi;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String s = new String(responseBody);
		// Starts at 0, so a parse failure also reaches the code == 0 branch and posts 123 again
		// after the catch.
		int code = 0;
		try {
			JSONObject jsonObject = (JSONObject) new JSONTokener(s).nextValue();
			code = jsonObject.getInt("code");
		} catch (JSONException e) {
			e.printStackTrace();
			relationApi.handler.removeMessages(123);
			relationApi.handler.sendEmptyMessage(123);
		}
		relationApi.logger.debug("searchFriend content=%s", s);
		relationApi.logger.debug("searchFriend code=%d", code);

		if (code == 1) {
			relationApi.handler.removeMessages(122);
			Message msg = new Message();
			msg.what = 122;
			// The raw JSON string is passed on, leaving parsing of results to whoever handles 122.
			msg.obj = s;
			relationApi.handler.sendMessage(msg);

		} else if (code == 0) {
			relationApi.handler.removeMessages(123);
			relationApi.handler.sendEmptyMessage(123);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
						  Throwable error) {
		relationApi.handler.removeMessages(123);
		relationApi.handler.sendEmptyMessage(123);
	}

}
