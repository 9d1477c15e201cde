/*
 * On any touch of its view, hides the phone clear button and makes the code field focusable.
 * Returning false lets the view still handle the touch itself.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class BindMobileTouchListener implements View.OnTouchListener {

    final BindMobileActivity    activity;

    BindMobileTouchListener(final BindMobileActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 隐藏清除
        activity.clearPhoneButton.setVisibility(View.INVISIBLE);
        activity.codeEdit.setFocusable(true);
        activity.codeEdit.setFocusableInTouchMode(true);
        return false;
    }
}
