package com.dranomex.gsk.ui.activity.login;

import android.view.View;

 class DisposePhotoDialogClickListener implements View.OnClickListener {

    final DisposePhotoActivity    activity;

    DisposePhotoDialogClickListener(final DisposePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog8 != null) {
            activity.dialog8.dismiss();
            activity.dialog8 = null;
        }
        activity.message = null;
        activity.pending = false;
    }

}
