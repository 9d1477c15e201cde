package com.dranomex.gsk.controller;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.jsBridge.BridgeCallback;

import java.util.Map;

/**
 * Answers a page's forwarded request: 2002 (reply) and 2003 (failure) carry a map with the page's
 * "function" (BridgeCallback) and the "data" text to hand it.
 */
class JSbridgeHandler extends Handler {
	final GSKJSbridge bridge;

	JSbridgeHandler(GSKJSbridge bridge) {
		this.bridge = bridge;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2002:
		case 2003:
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			BridgeCallback function = (BridgeCallback) map.get("function");
			if (function != null) {
				function.onCallBack((String) map.get("data"));
			}
			break;
		default:
			break;
		}
	}
}
