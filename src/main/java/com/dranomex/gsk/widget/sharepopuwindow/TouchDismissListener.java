/*
 * Closes the owning SharePopupWindow on any touch that reaches the view it is set on, returning
 * false so the touch is not reported as handled.
 */
package com.dranomex.gsk.widget.sharepopuwindow;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {

	final SharePopupWindow popupWindow;

	TouchDismissListener(SharePopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		popupWindow.dismissPopup();
		return false;
	}
}
