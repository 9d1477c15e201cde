package com.dranomex.gsk.jsBridge;

/**
 * Answer to a page call: the reply goes back to the page as one string.
 */
public interface BridgeCallback {
    void onCallBack(String data);
}
