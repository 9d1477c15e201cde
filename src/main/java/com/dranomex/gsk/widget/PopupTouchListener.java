/*
 * Touch handler that dismisses the popup on any touch event it receives.
 */
package com.dranomex.gsk.widget;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {

    final ForwordPopupWindow window;

    PopupTouchListener(ForwordPopupWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        window.dismissPopup();
        // Returning false leaves the event unconsumed, so it still reaches other handlers.
        return false;
    }

}
