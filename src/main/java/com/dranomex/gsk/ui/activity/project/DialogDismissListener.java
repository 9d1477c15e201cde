/*
 * Closes the dialog held by the adapter of the given UploadCancelClickListener when clicked; if no
 * dialog is set, the click does nothing.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final UploadCancelClickListener holder;

    DialogDismissListener(UploadCancelClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.dialog != null) {
            holder.adapter.dialog.dismiss();
        }
    }
}
