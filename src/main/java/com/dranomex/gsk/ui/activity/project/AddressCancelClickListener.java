/*
 * Closes districtDialog and calls createDialogView on the activity, leaving every province, city
 * and display field as it was.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class AddressCancelClickListener implements View.OnClickListener {
    final ProjectSetAddressActivity activity;

    AddressCancelClickListener(ProjectSetAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.districtDialog.dismiss();
        activity.createDialogView();
    }
}
