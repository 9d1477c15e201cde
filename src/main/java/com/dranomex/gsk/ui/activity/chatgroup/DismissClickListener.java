/*
 * Handles the "no" button of the forward confirmation that onItemClick opens; it closes
 * assignDialog without sending.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SelectGroupActivity activity;

    DismissClickListener(SelectGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.assignDialog.dismiss();
    }
}
