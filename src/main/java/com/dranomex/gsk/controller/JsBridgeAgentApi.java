package com.dranomex.gsk.controller;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.jsBridge.BridgeWebView;
import com.dranomex.gsk.jsBridge.ResponseCallback2;

public class JsBridgeAgentApi {
	
	public static final String HANDLER_NAME ="ajaxJsBridge";
	ResponseCallback2 bridge;

	Logger logger = Logger.getLogger(JsBridgeAgentApi.class);
	
	Handler handler;
	public JsBridgeAgentApi()
	{
		handler = new JsBridgeMessageHandler(this);
	}
	
	//绑定处理器
	public void registerBridgeHandler(BridgeWebView webView)
	{
		// JavaScript must call the handler by the name "ajaxJsBridge".
		webView.registerHandler(HANDLER_NAME, new JsBridgeRequestListener(this));
	}
	
	
	//代理发送ajax请求
	public void sendAjaxRequest(String jsonObj)
	{
		GSKAsyncHttpClient asyncClient = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		// A new Message is created for each request and handed to JsBridgeAgentCallback together
		// with this agent.
		Message msg = new Message();
		
		try {
			// A failure here is only printed.
			asyncClient.post(jsonObj, new JsBridgeAgentCallback(this,msg));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
