/*
 * Turns the server's reply to an add-friend request into messages on the owning
 * UserGroupRelationApi's handler. It posts 120 with the friend id as obj on success, and 121 on
 * any failure. The JSON "code" field picks the outcome. Each post first removes any waiting
 * message with the same code, so only one of that kind stays queued.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class AddFriendCallback extends AsyncResponseHandler {
	final private String friendId;
	private final UserGroupRelationApi relationApi;

	AddFriendCallback(UserGroupRelationApi relationApi, String friendId) {
		super();
		this.relationApi = relationApi;
		this.friendId = friendId;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String s = new String(responseBody);
		// Starts at 0, so a reply that fails to parse also reaches the code == 0 branch below and
		// posts 121 a second time after the catch.
		int code = 0;
		try {
			JSONObject jsonObject = (JSONObject) new JSONTokener(s).nextValue();
			code = jsonObject.getInt("code");
		} catch (JSONException e) {
			e.printStackTrace();
			relationApi.handler.removeMessages(121);
			relationApi.handler.sendEmptyMessage(121);
		}
		relationApi.logger.debug("addFriend content=%s", s);
		relationApi.logger.debug("addFriend code=%d", code);

		if (code == 1) {
			relationApi.handler.removeMessages(120);
			Message msg = new Message();
			msg.what = 120;
			msg.obj = this.friendId;
			relationApi.handler.sendMessage(msg);

		} else if (code == 0) {
			relationApi.handler.removeMessages(121);
			relationApi.handler.sendEmptyMessage(121);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		relationApi.handler.removeMessages(121);
		relationApi.handler.sendEmptyMessage(121);
	}
}
