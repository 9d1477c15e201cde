/*
 * Turns the reply to a friend update into handler messages on UserGroupRelationApi. Code 1 posts
 * 118. Code 0, a parse failure or a failed request posts 119. Other codes post nothing. The type
 * given at construction decides what the success message carries.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class UpdateFriendCallback extends AsyncResponseHandler {
	private final String friendId;
	private final String type;
	private final String friendName;
	private final UserGroupRelationApi relationApi;

	UpdateFriendCallback(UserGroupRelationApi relationApi, String type, String friendId, String friendName) {
		super();
		this.relationApi = relationApi;
		this.type = type;
		this.friendId = friendId;
		this.friendName = friendName;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String s = new String(responseBody);
		// Starts at 0, so a reply that fails to parse also hits the code == 0 branch and posts 119
		// again after the catch.
		int code = 0;
		try {
			JSONObject jsonObject = (JSONObject) new JSONTokener(s).nextValue();
			code = jsonObject.getInt("code");
		} catch (JSONException e) {
			e.printStackTrace();
			relationApi.handler.removeMessages(119);
			relationApi.handler.sendEmptyMessage(119);
		}
		relationApi.logger.debug("updateFriend content=%s", s);
		relationApi.logger.debug("updateFriend code=%d", code);

		if (code == 1) {
			relationApi.handler.removeMessages(118);
			Message msg = new Message();
			msg.what = 118;
            // For type "1004" the payload joins id and name with a comma, e.g. friendId "42" and
            // friendName "x" give "42,x"; any other type sends the id alone.
            if("1004".equals(type)) {
                msg.obj = this.friendId + "," + this.friendName;
            } else {
                msg.obj = this.friendId;
            }
			relationApi.handler.sendMessage(msg);

		} else if (code == 0) {
			relationApi.handler.removeMessages(119);
			relationApi.handler.sendEmptyMessage(119);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
						  Throwable error) {
		relationApi.handler.removeMessages(119);
		relationApi.handler.sendEmptyMessage(119);
	}

}
