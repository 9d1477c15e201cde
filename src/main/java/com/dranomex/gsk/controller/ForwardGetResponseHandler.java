package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import java.util.Map;

import org.apache.http.Header;

/**
 * Reply of a request a page forwarded (request.forward, GET): the body goes back to the page as
 * 2002; a failure sends the bridge's network-error JSON as 2003.
 */
class ForwardGetResponseHandler extends AsyncResponseHandler {
	final GSKJSbridge bridge;
	final Message message;
	final Map<String, Object> callbackMap;

	ForwardGetResponseHandler(GSKJSbridge bridge, Message message, Map<String, Object> callbackMap) {
		this.bridge = bridge;
		this.message = message;
		this.callbackMap = callbackMap;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String response = responseBody != null ? new String(responseBody) : "";
		bridge.logger.debug("forward reply=%s", response);
		callbackMap.put("data", response);
		message.what = 2002;
		message.obj = callbackMap;
		bridge.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		bridge.logger.error("forward error=%s", error);
		callbackMap.put("data", bridge.networkErrorJson);
		message.what = 2003;
		message.obj = callbackMap;
		bridge.handler.sendMessage(message);
	}
}
