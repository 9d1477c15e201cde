/*
 * Delivers AJAX replies back to the page: messages 2002 and 2003 both pass their String obj to the
 * agent's bridge callback, and other codes are ignored.
 */
package com.dranomex.gsk.controller;

import android.os.Handler;
import android.os.Message;

class JsBridgeMessageHandler extends Handler {

    JsBridgeMessageHandler(JsBridgeAgentApi jsBridgeAgentApi) {
        this.agent = jsBridgeAgentApi;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        String data;
        switch (msg.what) {
            case 2002:
                data = (String) msg.obj;
                agent.bridge.onResponse(data);
                break;
            case 2003:
                data = (String) msg.obj;
                agent.bridge.onResponse(data);
                break;
        }
    }
    /**
     * The bridge is read at delivery time, so a reply goes to the callback JsBridgeRequestListener
     * stored last.
     */
    final private JsBridgeAgentApi agent;
}
