/*
 * On click, closes BindMobileActivity's error dialog if it exists, then clears errorDialog,
 * errorMessage and unusedFlag, even when no dialog was open.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class BindMobileDialogClickListener implements View.OnClickListener {

    final BindMobileActivity    activity;

    BindMobileDialogClickListener(final BindMobileActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        if (activity.errorDialog != null) {
            activity.errorDialog.dismiss();
        }
        activity.errorDialog = null;
        activity.errorMessage = null;
        activity.unusedFlag = false;
    }

}
