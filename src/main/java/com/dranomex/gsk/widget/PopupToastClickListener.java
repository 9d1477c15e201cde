/*
 * Click handler that shows a fixed text as a toast, using the popup window's activity as the
 * context.
 */
package com.dranomex.gsk.widget;

import android.view.View;

import com.dranomex.gsk.ui.utils.ToastUtil;

class PopupToastClickListener implements View.OnClickListener {

    final ForwordPopupWindow window;

    final String text;

    PopupToastClickListener(ForwordPopupWindow window, String text) {
        this.window = window;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast(window.activity, text);
    }

}
