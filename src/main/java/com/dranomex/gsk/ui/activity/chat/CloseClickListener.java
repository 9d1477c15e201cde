/*
 * Click listener that ends the owning preview activity by calling its finish, whichever view was
 * clicked.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.view.View;

/**
 * Closes the text preview.
 */
class CloseClickListener implements View.OnClickListener {
    final PreviewTextActivity activity;

    CloseClickListener(PreviewTextActivity previewTextActivity) {
        activity = previewTextActivity;
    }

    public void onClick(View paramView) {
        activity.finish();
    }
}
