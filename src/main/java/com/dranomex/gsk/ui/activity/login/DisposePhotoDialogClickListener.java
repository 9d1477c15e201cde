/*
 * On click, closes DisposePhotoActivity's message dialog if one exists. It then clears message and
 * pending even when no dialog was shown, so both reset on every click.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

 class DisposePhotoDialogClickListener implements View.OnClickListener {

    final DisposePhotoActivity    activity;

    DisposePhotoDialogClickListener(final DisposePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.messageDialog != null) {
            activity.messageDialog.dismiss();
            activity.messageDialog = null;
        }
        activity.message = null;
        activity.pending = false;
    }

}
