/*
 * Turns the HTTP reply of a news search into messages for the given handler. A JSON body whose
 * success field is true is posted as message 319 with the raw text, while a JSON error or a
 * request failure posts 320.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

final class SearchNewsResponseHandler extends AsyncResponseHandler {

	final Handler handler;

	SearchNewsResponseHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// Decodes the body with the platform default charset.
		String result = new String(responseBody);
		try {
			JSONObject jsonObject = (JSONObject) new JSONTokener(result)
					.nextValue();
			boolean isSuccess = jsonObject.getBoolean("success");
			// A false success value posts nothing, so the screen stays as it was.
			if (isSuccess) {
				// Any 319 still queued is removed first, so only the newest reply waits in the
				// queue.
				handler.removeMessages(319);
				Message m = new Message();
				m.what = 319;
				m.obj = result;
				handler.sendMessage(m);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			handler.removeMessages(320);
			handler.sendEmptyMessage(320);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		handler.removeMessages(320);
		handler.sendEmptyMessage(320);
	}
}
