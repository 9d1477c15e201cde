/*
 * Parses the event-list reply and reports it to the owning ActiveHttpApi's Handler. Message 2000
 * carries the parsed list when the JSON code is 0. Message 2001, with no payload, is sent on an
 * unparseable body, on a code of 1 or on a transport failure.
 */
package com.dranomex.gsk.ui.activity.myself.active.activehttpapi;

import android.os.Message;

import com.dranomex.gsk.core.https.HttpResponseHandler;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.activeinfo.ActiveInfo;
import com.dranomex.gsk.ui.tools.JsonParse;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class ActiveListResponseHandler extends HttpResponseHandler {
    final ActiveHttpApi activeHttpApi;

	ActiveListResponseHandler(ActiveHttpApi activeHttpApi) {
		this.activeHttpApi = activeHttpApi;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// Starts at 1, so an unparseable body also falls through to the 2001 branch after the
		// catch has already sent it; any code other than 0 or 1 sends no message.
		int code = 1;
		String response = new String(responseBody);
		try {
			JSONObject json = (JSONObject) new JSONTokener(response)
					.nextValue();
			code = json.getInt("code");
		} catch (Exception e) {
			e.printStackTrace();
			activeHttpApi.handler.removeMessages(2001);
			activeHttpApi.handler.sendEmptyMessage(2001);
		}

		activeHttpApi.logger.info("doGetActiveListRequestonSuccess", response);
		if (code == 0) {
			List<ActiveInfo> infos = JsonParse.getJsonParse().parseActiveList(response);
			// Removing pending 2000 messages first leaves at most one queued list from this path.
			activeHttpApi.handler.removeMessages(2000);
			Message msg = new Message();
			msg.what = 2000;
			msg.obj = infos;
			activeHttpApi.handler.sendMessage(msg);
		
		} else if (code == 1) {
			activeHttpApi.handler.removeMessages(2001);
			activeHttpApi.handler.sendEmptyMessage(2001);
		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		activeHttpApi.handler.removeMessages(2001);
		activeHttpApi.handler.sendEmptyMessage(2001);
		activeHttpApi.logger.info("doGetActiveListRequestonFailure", error.toString() + "");
	}
}
