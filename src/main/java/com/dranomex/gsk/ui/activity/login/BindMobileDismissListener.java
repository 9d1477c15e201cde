/*
 * Whenever the dialog it is attached to is dismissed, by any means, logs the event and sets
 * BindMobileActivity's clickFlag back to true.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.DialogInterface;

class BindMobileDismissListener implements DialogInterface.OnDismissListener {

    final BindMobileActivity    activity;

    BindMobileDismissListener(final BindMobileActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.logger.debug("msg=%s", "dismis");
        activity.clickFlag.setFlag(true);
    }

}
