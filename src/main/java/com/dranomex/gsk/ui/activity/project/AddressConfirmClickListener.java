/*
 * Commits the province and city picked in the district dialog: it closes districtDialog, shows
 * both names, copies them into provinceName and cityName, then calls createDialogView.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class AddressConfirmClickListener implements View.OnClickListener {
    final ProjectSetAddressActivity activity;

    AddressConfirmClickListener(ProjectSetAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.districtDialog.dismiss();
        //显示地区名称
        activity.districtText.setText(activity.selectedProvince + " " + activity.selectedCity);
        activity.provinceName = activity.selectedProvince;
        activity.cityName = activity.selectedCity;
        activity.createDialogView();
        // Set last, so any reader of addressLoaded finds provinceName and cityName already filled.
        activity.addressLoaded = true;
    }
}
