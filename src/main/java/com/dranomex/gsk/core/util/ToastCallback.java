/*
 * AsyncCallback that reports the outcome with a toast. Success shows the action-complete string
 * and failure shows the action-failed string. The result object is ignored, and onStart does
 * nothing.
 */
package com.dranomex.gsk.core.util;

import android.content.Context;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.ToastUtil;

final class ToastCallback extends AsyncCallback {
    final Context context;

    ToastCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object result) {
        // A null context skips the toast instead of calling ToastUtil.
        if (context != null) {
            ToastUtil.showToast(context, R.string.action_complete);
        }

    }

    @Override
    public void onFailure(Object result) {
        if (context != null) {
            ToastUtil.showToast(context, R.string.complete_action_fail);
        }
    }
}
