package com.dranomex.gsk.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch outside the share panel closes the popup and undims the window.
 */
class SharePopupTouchListener implements View.OnTouchListener {
	final SharePopupWindow popupWindow;

	SharePopupTouchListener(SharePopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP
				&& (event.getY() < 0 || event.getY() > v.getHeight() || event.getX() < 0 || event.getX() > v.getWidth())) {
			popupWindow.dismissAndRestoreAlpha();
		}
		return false;
	}
}
