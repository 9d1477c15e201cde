/*
 * Reply callback for a message that carried a callback id. It wraps the reply in a new Message
 * whose response id is that callback id, then queues it on the dispatcher's web view so the caller
 * can match the reply to its request.
 */
package com.dranomex.gsk.jsBridge;

class ResponseCallback implements ResponseCallback2 {

    final MessageDispatcher dispatcher;
    final String callbackId;

    ResponseCallback(MessageDispatcher dispatcher, String callbackId) {
        this.dispatcher = dispatcher;
        this.callbackId = callbackId;
    }

    @Override
    public void onResponse(String responseData) {

        Message sendMsg = new Message();
        sendMsg.setResponseId(callbackId);
        sendMsg.setResponseData(responseData);

        dispatcher.webView.queueMessage(sendMsg);
    }
}
