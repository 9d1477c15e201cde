/*
 * Drives ForgetPasswordActivity's send-code label from countdown messages. A 0 shows the remaining
 * seconds on a grey, disabled label and clears sendFlag. A 1 stops the countdown and restores the
 * enabled label with its default style and text.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;

class ForgetPasswordCountdownHandler extends Handler {

    final ForgetPasswordActivity    activity;

    ForgetPasswordCountdownHandler(final ForgetPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // countdown tick
            case 0:
                activity.sendCodeText.setTextColor(activity.getResources()
                        .getColor(R.color.color999999));
                activity.sendCodeText.setEnabled(false);
                activity.sendCodeText.setText(String.format(
                        activity.getString(R.string.reget_get_auth_code),
                        activity.countdownSeconds));
                activity.sendFlag.setFlag(false);
                break;
            // countdown finished
            case 1:
                activity.stopCountdown();
                activity.sendCodeText.setEnabled(true);
                activity.resetSendCodeStyle();
                // sendAllowed is cleared when the countdown ends, the same value the failure paths
                // of ForgetPasswordSmsHandler set.
                activity.sendAllowed = false;
                activity.sendCodeText.setText(activity
                        .getString(R.string.get_registration_code));
                // sendFlag is false during ticks and set to true again only here or when a dialog
                // is dismissed.
                activity.sendFlag.setFlag(true);
            default:
                break;
        }
    }

}
