/*
 * Calls createDialogView on the activity when the dialog it is attached to is cancelled, for
 * example by the back key, and changes nothing else.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.DialogInterface;

class AddressDialogCancelListener implements DialogInterface.OnCancelListener {
    final ProjectSetAddressActivity activity;

    AddressDialogCancelListener(ProjectSetAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.createDialogView();
    }
}
