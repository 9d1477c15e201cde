/*
 * Cancel button of the batch delete dialog. It only dismisses deleteDialog when present and leaves
 * the adapter's selection flags untouched.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

class CollectionDialogCancelListener implements View.OnClickListener {
    final MyCollectionActivity activity;
    
    CollectionDialogCancelListener(MyCollectionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.deleteDialog != null) {
            activity.deleteDialog.dismiss();
        }
    }
}
