package com.dranomex.gsk.controller;

import android.os.Message;

import java.util.Map;

/**
 * Reply of a request a page forwarded (request.forward, POST): answered the same way as a GET.
 */
class ForwardPostResponseHandler extends ForwardGetResponseHandler {

	ForwardPostResponseHandler(GSKJSbridge bridge, Message message, Map<String, Object> callbackMap) {
		super(bridge, message, callbackMap);
	}
}
