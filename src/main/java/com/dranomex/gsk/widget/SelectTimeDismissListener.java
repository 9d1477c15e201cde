package com.dranomex.gsk.widget;

import android.view.View;

/**
 * A click on the popup's background closes it.
 */
class SelectTimeDismissListener implements View.OnClickListener {
	final SelectTimePopupWindow popupWindow;

	SelectTimeDismissListener(SelectTimePopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View v) {
		popupWindow.dismiss();
	}
}
