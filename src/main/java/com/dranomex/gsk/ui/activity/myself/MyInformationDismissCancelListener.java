/*
 * When a dialog is cancelled, for example by the back key, calls initPickerView on the activity,
 * just as the district dialog's cancel button does.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.DialogInterface;

class MyInformationDismissCancelListener implements
        DialogInterface.OnCancelListener {
    private final MyInformationActivity activity;

    MyInformationDismissCancelListener(
            MyInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.initPickerView();
    }
}
