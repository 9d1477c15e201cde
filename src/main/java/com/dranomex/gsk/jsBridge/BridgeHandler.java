/*
 * A handler that MessageDispatcher looks up by name, or uses as the default, and calls with the
 * message data and a reply callback.
 */
package com.dranomex.gsk.jsBridge;

public interface BridgeHandler {

    void handle(String data, ResponseCallback2 responseCallback2);
}
