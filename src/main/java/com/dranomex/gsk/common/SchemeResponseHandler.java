/*
 * Handles the HTTP reply to a scheme request. It dismisses the progress dialog and reads the body
 * as a JSON object. When its code field is 0, it parses the scheme string into a Uri and passes it
 * to SchemeUtil.handleScheme with true. A nonzero code, any exception while parsing or handling,
 * or an HTTP failure each end in a toast saying getting the scheme failed.
 */
package com.dranomex.gsk.common;

import android.app.Activity;
import android.net.Uri;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

final class SchemeResponseHandler extends AsyncResponseHandler {

	final Activity activity;

	SchemeResponseHandler(Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		ProgressUtil.dismissProgressDialog();
		try {
			String rt = new String(responseBody);
			// A body that is valid JSON but not an object fails this cast and lands in the catch,
			// which shows the same failure toast.
			JSONObject jsonResult = (JSONObject) new JSONTokener(rt)
			.nextValue();
			if (jsonResult.getInt("code") == 0) {
				String schemem = jsonResult.getString("scheme");
				CommonUtil.logger.debug("[scheme] get schemem:%s", schemem);
				Uri uri = Uri.parse(schemem);
				SchemeUtil.handleScheme(activity, uri, true);
			} else {
				ToastUtil.showToast(activity, "获取scheme失败！");
			}

		} catch (Exception e) {
			ToastUtil.showToast(activity, "获取scheme失败！");
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		ProgressUtil.dismissProgressDialog();
		ToastUtil.showToast(activity, "获取scheme失败！");
	}

}
