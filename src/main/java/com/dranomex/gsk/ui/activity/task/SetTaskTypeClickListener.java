package com.dranomex.gsk.ui.activity.task;

import android.view.View;

/**
 * Any click on the bound view only calls the activity's goBack().
 */
class SetTaskTypeClickListener implements View.OnClickListener {
    final SetTaskTypeActivity activity;

    SetTaskTypeClickListener(SetTaskTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
