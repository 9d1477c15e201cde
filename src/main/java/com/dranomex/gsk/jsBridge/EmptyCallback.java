/*
 * Reply callback given to handlers when the incoming message has no callback id, so any response
 * is dropped.
 */
package com.dranomex.gsk.jsBridge;

class EmptyCallback implements ResponseCallback2 {

    final MessageDispatcher dispatcher;

    EmptyCallback(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onResponse(String responseData) {

    }
}
