/*
 * Abstract start, success and failure callbacks; each instance creates a CallbackHandler that
 * routes result messages to them.
 */
package com.dranomex.gsk.core.util;

import android.os.Handler;

public abstract class AsyncCallback {
    public Handler handler;

    public AsyncCallback() {
        handler = new CallbackHandler(this);
    }

    public abstract void onStart();
    public abstract void onSuccess(Object result);
    public abstract void onFailure(Object result);

}
