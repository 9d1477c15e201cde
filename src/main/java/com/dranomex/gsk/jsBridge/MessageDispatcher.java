/*
 * Parses a batch of bridge messages from a data string and routes each one. A message with a
 * response id completes the pending callback stored in the web view's responseCallbacks and then
 * removes it. Any other message goes to the handler named in it, or to defaultHandler when there
 * is no name. Each handler also gets a callback that can queue a reply when the message has a
 * callback id.
 */
package com.dranomex.gsk.jsBridge;

import android.text.TextUtils;

import java.util.List;

class MessageDispatcher implements ResponseCallback2 {

    final BridgeWebView webView;

    MessageDispatcher(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onResponse(String data) {

        List<Message> list = null;

        try {
            // If the data cannot be parsed, the exception is printed and the whole batch is
            // dropped.
            list = Message.toArrayList(data);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (list == null || list.size() == 0) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {

            Message m = list.get(i);
            String responseId = m.getResponseId();

            if (!TextUtils.isEmpty(responseId)) {
                // Each pending callback is used once: it is called with the response data and then
                // removed from the map.
                webView.responseCallbacks.get(responseId).onResponse(m.getResponseData());
                webView.responseCallbacks.remove(responseId);
            } else {

                ResponseCallback2 responseCallback = null;
                String callbackId = m.getCallbackId();

                if (!TextUtils.isEmpty(callbackId)) {

                    // When there is a callback id, the handler's reply is sent back as a new
                    // message whose response id is that callback id.
                    responseCallback = new ResponseCallback(this, callbackId);

                } else {

                    responseCallback = new EmptyCallback(this);
                }

                BridgeHandler handler = null;

                // A name that is not registered gives a null handler and the message is skipped;
                // only a message with no name falls back to defaultHandler.
                if (!TextUtils.isEmpty(m.getHandlerName())) {
                    handler = webView.messageHandlers.get(m.getHandlerName());

                } else {
                    handler = webView.defaultHandler;
                }
                if (handler != null) {
                    handler.handle(m.getData(), responseCallback);
                }
            }
        }

    }

}
