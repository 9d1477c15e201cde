package com.dranomex.gsk.widget;

import android.view.View;

/**
 * A click on the popup's background closes it.
 */
class SelectDateDismissListener implements View.OnClickListener {
	final SelectDatePopupWindow popupWindow;

	SelectDateDismissListener(SelectDatePopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View v) {
		popupWindow.dismiss();
	}
}
