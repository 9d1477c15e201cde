/*
 * Answers every call with the same fixed string and ignores the incoming data.
 */
package com.dranomex.gsk.jsBridge;

public class DefaultHandler implements BridgeHandler {

    String name="DefaultHandler";

    @Override
    public void handle(String data, ResponseCallback2 receive) {


        // With a null callback the call does nothing and returns normally.
        if (receive != null) {
            receive.onResponse("DefaultHandler response data");
        }
    }
}
