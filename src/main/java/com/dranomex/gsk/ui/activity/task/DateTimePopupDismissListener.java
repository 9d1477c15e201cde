/*
 * Dismisses the picker popup when its background view is clicked, and does nothing if the popup is
 * no longer showing.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

class DateTimePopupDismissListener implements View.OnClickListener {
    final DateTimePickerPopup popup;

    DateTimePopupDismissListener(DateTimePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
