package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class ForgetPasswordDialogClickListener implements View.OnClickListener {

    final ForgetPasswordActivity    activity;

    ForgetPasswordDialogClickListener(final ForgetPasswordActivity activity) {
        this.activity = activity;

    }

    /**
     * Dismisses dialog9 if shown; the dialog, its message and pending are reset even when none was
     * open.
     */
    @Override
    public void onClick(View v) {
        if (activity.dialog9 != null) {
            activity.dialog9.dismiss();
        }
        activity.dialog9 = null;
        activity.dialogMessage = null;
        activity.pending = false;
    }

}
