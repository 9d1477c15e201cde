/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.connect.auth): the session (app id, openid,
 * access token) that Tencent holds and QzoneShare is built with.
 */
package com.tencent.connect.auth;

public class QQToken {
	final String appId;
	String openId;
	String accessToken;

	public QQToken(String appId) {
		this.appId = appId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public boolean isSessionValid() {
		return openId != null && accessToken != null;
	}
}
