/*
 * On touch, shows the phone clear button only when the phone field holds text. It never hides the
 * button, and returning false leaves the touch to the view.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class ForgetPasswordClearTouchListener implements View.OnTouchListener {

    final ForgetPasswordActivity    activity;

    ForgetPasswordClearTouchListener(final ForgetPasswordActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!activity.phoneEdit.getText().toString().equals("")) {
            activity.clearButton.setVisibility(View.VISIBLE);
        }
        return false;
    }

}
