package com.dranomex.gsk.controller;

import android.app.Activity;

import com.dranomex.gsk.jsBridge.BridgeCallback;
import com.dranomex.gsk.jsBridge.BridgeHandler;
import com.dranomex.gsk.jsBridge.BridgeWebView;
import com.dranomex.gsk.jsBridge.ResponseCallback2;

/**
 * The "jsToNative" handler of a page: hands each call to GSKJSbridge.handleJsMessage, answering the
 * page through its response callback.
 */
class JsToNativeHandler implements BridgeHandler {
	final GSKJSbridge bridge;
	final BridgeWebView webView;
	final Activity activity;
	final JsActionListener actionListener;

	JsToNativeHandler(GSKJSbridge bridge, BridgeWebView webView, Activity activity,
			JsActionListener actionListener) {
		this.bridge = bridge;
		this.webView = webView;
		this.activity = activity;
		this.actionListener = actionListener;
	}

	@Override
	public void handle(String data, final ResponseCallback2 responseCallback) {
		bridge.logger.debug("jsToNative data=%s", data);
		BridgeCallback function = new BridgeCallback() {
			public void onCallBack(String result) {
				if (responseCallback != null) {
					responseCallback.onResponse(result);
				}
			}
		};
		bridge.handleJsMessage(data, function, webView, activity, actionListener);
	}
}
