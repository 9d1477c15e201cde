/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.connect.auth.QQAuth): holds a session of its
 * own, which no sign-in here fills, so isSessionValid() answers false and QQSDKHelper.login()
 * goes on to Tencent.login.
 */
package com.tencent.connect.auth;

import android.content.Context;

public class QQAuth {
	private final QQToken token;

	private QQAuth(String appId) {
		this.token = new QQToken(appId);
	}

	public static QQAuth createInstance(String appId, Context context) {
		return new QQAuth(appId);
	}

	public boolean isSessionValid() {
		return token.isSessionValid();
	}
}
