/*
 * Applies the same rule as AddressGravityPreDrawListener: projectNameText is right-aligned at
 * exactly one line and left-aligned at any other line count, including zero.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.Gravity;
import android.view.ViewTreeObserver;

class AddressLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ProjectSetAddressActivity activity;

    AddressLayoutPreDrawListener(ProjectSetAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        if (activity.projectNameText.getLineCount() == 1) {
            activity.projectNameText.setGravity(Gravity.RIGHT); //设置成右对齐
        } else {
            activity.projectNameText.setGravity(Gravity.LEFT); //设置成左对齐
        }
        // True keeps the current draw pass, and alignment is re-checked before each draw.
        return true;
    }
}
