package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

/**
 * Consumes long clicks on the page, so no text-selection or copy menu appears.
 */
class GeneralLongClickListener implements View.OnLongClickListener {
    final GeneralH5Activity activity;

    GeneralLongClickListener(GeneralH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
