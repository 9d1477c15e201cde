/*
 * Collect action from the craft category's more dialog: it closes the dialog when one exists, then
 * shows a toast, and changes no other state.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

import com.dranomex.gsk.ui.utils.ToastUtil;

class CraftCategoryCollectClickListener implements View.OnClickListener {
    final CraftCategoryActivity activity;

    CraftCategoryCollectClickListener(final CraftCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Guards against a dialog that is null at click time.
        if (activity.moreDialog != null)
            activity.moreDialog.dismiss();
        ToastUtil.showToast(activity, "收藏");
    }

}
