/*
 * On any touch of its view, hides the phone clear button. Returning false lets the touch still
 * reach the view's own handling.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class ForgetPasswordHideClearTouchListener implements View.OnTouchListener {

    final ForgetPasswordActivity    activity;

    ForgetPasswordHideClearTouchListener(final ForgetPasswordActivity activity) {
        this.activity = activity;


    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.clearButton.setVisibility(View.INVISIBLE);
        return false;
    }

}
