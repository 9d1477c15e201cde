/*
 * Handles the error-report entry for the news tab. It closes shareDialog if one exists and then
 * shows a fixed toast text; it does nothing else.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

import com.dranomex.gsk.ui.utils.ToastUtil;

class ErrorReportClickListener implements View.OnClickListener {
    final TopNewsActivity activity;

    ErrorReportClickListener(TopNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareDialog != null) {
            activity.shareDialog.dismiss();
        }
        ToastUtil.showToast(activity, "纠错");
    }
}
