/*
 * Single-method callback through which a bridge handler passes back its reply string.
 */
package com.dranomex.gsk.jsBridge;

public interface ResponseCallback2 {
    void onResponse(String data);
}
