/*
 * Updates BindMobileActivity's get-code button from countdown messages. A 0 shows the remaining
 * seconds on a greyed, disabled button and clears clickFlag. A 1 stops the countdown and restores
 * the button's enabled state, style and default label.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;

class BindMobileCountdownHandler extends Handler {

    final BindMobileActivity    activity;

    BindMobileCountdownHandler(final BindMobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // countdown tick
            case 0:
                activity.getCodeButton.setTextColor(activity.getResources().getColor(
                        R.color.color999999));
                activity.getCodeButton.setEnabled(false);
                // The label shows countdownSeconds as it is when the message is handled, not when
                // it was posted.
                activity.getCodeButton.setText(String.format(
                        activity.getString(R.string.reget_get_auth_code), activity.countdownSeconds));
                activity.clickFlag.setFlag(false);
                break;
            // countdown finished
            case 1:
                activity.stopCountdown();
                activity.getCodeButton.setEnabled(true);
				activity.resetCodeButtonStyle();
                activity.codeSent = false;
                activity.getCodeButton.setText(activity
                        .getString(R.string.get_registration_code));
                // clickFlag is cleared on every tick and set again here, so it is false only while
                // the countdown runs.
                activity.clickFlag.setFlag(true);
            default:
                break;
        }
    }

}
