/*
 * Closes the activity's message dialog and clears its reference, so a second click finds null and
 * does nothing.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

class MyInformationDialogDismissListener implements OnClickListener {
    private final MyInformationActivity activity;

    MyInformationDialogDismissListener(MyInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (null != activity.messageDialog) {
            activity.messageDialog.dismiss();

            activity.messageDialog = null;
        }
    }
}
