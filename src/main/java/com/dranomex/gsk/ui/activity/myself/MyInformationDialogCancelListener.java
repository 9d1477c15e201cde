/*
 * Cancel button of the district dialog: closes the dialog and then calls initPickerView on the
 * activity, in that order.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

class MyInformationDialogCancelListener implements OnClickListener {
    private final MyInformationActivity activity;

    MyInformationDialogCancelListener(MyInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.districtDialog.dismiss();

        activity.initPickerView();
    }
}
