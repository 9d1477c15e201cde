/*
 * Reads "ajaxUrl" from the page's JSON data, asks the agent to send that request, and stores the
 * page's callback for JsBridgeMessageHandler.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.jsBridge.BridgeHandler;
import com.dranomex.gsk.jsBridge.ResponseCallback2;

import org.json.JSONObject;

class JsBridgeRequestListener implements BridgeHandler{
    final private JsBridgeAgentApi agent;
    JsBridgeRequestListener(JsBridgeAgentApi jsBridgeAgentApi) {
        this.agent = jsBridgeAgentApi;
    }
    @Override
    public void handle(String data, ResponseCallback2 responseCallback) {
        try {
            JSONObject jsonObj = new JSONObject(data);
            String url = jsonObj.getString("ajaxUrl");
            this.agent.sendAjaxRequest(url);
        } catch (Exception e) {
            // If data is not JSON or lacks ajaxUrl, no request goes out, but the callback is still
            // stored below.
            e.printStackTrace();
        }
        this.agent.logger.info("activefunction_url", data);
        agent.bridge = responseCallback;
    }
}
