/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.connect.share.QzoneShare): sharing to Qzone
 * reports done (JSON ret 0) on the main thread, after the call returns.
 */
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class QzoneShare {

	public QzoneShare(Context context, QQToken token) {
	}

	public void shareToQzone(Activity activity, Bundle params, final IUiListener listener) {
		if (listener == null) {
			return;
		}
		final JSONObject response = new JSONObject();
		try {
			response.put("ret", 0);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(response);
			}
		});
	}
}
