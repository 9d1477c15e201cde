/*
 * Confirms the province and city picked in the activity's district dialog. It closes the dialog,
 * then either sends both values to the server behind a progress dialog or, when offline, shows a
 * connection-error message.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class MyInformationAreaConfirmListener implements OnClickListener {
    private final MyInformationActivity activity;

    MyInformationAreaConfirmListener(MyInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes whether or not the request is sent.
        activity.districtDialog.dismiss();

        boolean isNetAvailable = CommonUtil.isNetAvailable(activity);

        if (isNetAvailable) {
            ProgressUtil.showProgressDialog(activity,
                    activity.getString(R.string.info_settting_area_progress));

            // The array alternates field names and values, so province and city go in one request;
            // both selections are trimmed and must be non-null.
            activity.netApi.modifyUserInfoFields(new String[] { "fProvince",
                    activity.selectedProvince.trim(), "fCity",
                    activity.selectedCity.trim() });
        } else {
            activity.showMessageDialog(activity.getString(R.string.cannot_connect_net));
        }
    }
}
