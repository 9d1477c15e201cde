/*
 * Declares the sending side of the bridge. Payloads are plain strings or JSONObjects, and each
 * kind has a second form that takes a ResponseCallback2 for the reply.
 */
package com.dranomex.gsk.jsBridge;

import org.json.JSONObject;

public interface JsBridgeInvoker {
    public void sendMessage(String data);
    public void sendMessageWithCallback(String data, ResponseCallback2 callback);
    public void sendJson(JSONObject json);
    public void sendJsonWithCallback(JSONObject json, ResponseCallback2 callback);
}
