/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth): the listener that sign-in and share
 * answer. Written from the app's listeners (QQLoginListener, QQLoginLogListener).
 */
package com.tencent.tauth;

public interface IUiListener {
	/** response is a org.json.JSONObject */
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
