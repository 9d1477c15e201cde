/*
 * Delivers handler messages to an AsyncCallback. A message with what 290 passes its obj to
 * onSuccess, 291 passes it to onFailure, and any other code is ignored.
 */
package com.dranomex.gsk.core.util;

import android.os.Handler;
import android.os.Message;

class CallbackHandler extends Handler {

    final AsyncCallback callback;

    CallbackHandler(AsyncCallback callback) {
        this.callback = callback;

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 成功
            case 290:
                callback.onSuccess(msg.obj);
                break;
            // 失败
            case 291:
                callback.onFailure(msg.obj);
                break;
        }
    }

}
