/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth.Tencent). There is no QQ app here:
 * login completes at once (on the main thread, after the call returns) with the JSON the app's
 * listener reads: openid, access_token, expires_in, ret 0. The openid is made up once per app
 * install (kept in the shared preferences "stub_tencent") and the token is "stubqq-" + openid,
 * the form the stub server's third-party login (type "3") accepts. Shares report done (ret 0).
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
	private final Context context;
	private final QQToken token;

	private Tencent(String appId, Context context) {
		this.context = context;
		this.token = new QQToken(appId);
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId, context);
	}

	public QQToken getQQToken() {
		return token;
	}

	public void login(Activity activity, String scope, final IUiListener listener) {
		SharedPreferences prefs = context.getSharedPreferences("stub_tencent", Context.MODE_PRIVATE);
		String openId = prefs.getString("qq_openid", null);
		if (openId == null) {
			openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
			prefs.edit().putString("qq_openid", openId).commit();
		}
		String accessToken = "stubqq-" + openId;
		token.setOpenId(openId);
		token.setAccessToken(accessToken);
		final JSONObject response = new JSONObject();
		try {
			response.put("ret", 0);
			response.put("openid", openId);
			response.put("access_token", accessToken);
			response.put("expires_in", 7776000);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		complete(listener, response);
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		complete(listener, done());
	}

	static JSONObject done() {
		JSONObject response = new JSONObject();
		try {
			response.put("ret", 0);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return response;
	}

	static void complete(final IUiListener listener, final JSONObject response) {
		if (listener == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(response);
			}
		});
	}
}
