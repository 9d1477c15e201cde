/*
 * Whenever the dialog it is attached to is dismissed, logs the event and sets
 * ForgetPasswordActivity's sendFlag back to true. Countdown ticks clear that same flag.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.DialogInterface;

class ForgetPasswordDismissListener implements DialogInterface.OnDismissListener {

    final ForgetPasswordActivity    activity;

    ForgetPasswordDismissListener(final ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.logger.debug("msg=%s", "dismis");
        activity.sendFlag.setFlag(true);
    }

}
