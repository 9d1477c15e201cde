/*
 * Click handler that routes a tap to the zoom dialog's onBackPressed, so the button behaves the
 * same as the system back key.
 */
package com.dranomex.gsk.widget;

import android.annotation.SuppressLint;
import android.view.View;

class BackClickListener implements View.OnClickListener {

    final ImageZoomDialog dialog;

    BackClickListener(ImageZoomDialog dialog) {
        this.dialog = dialog;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        dialog.onBackPressed();
    }

}
