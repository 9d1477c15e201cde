/*
 * Touching the phone field shows its clear button if the field has text, and makes the field
 * focusable. Returning false lets the field still receive the touch.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class InputTouchListener implements View.OnTouchListener {

	final BindMobileActivity activity;

	InputTouchListener(BindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!(activity.phoneEdit.getText().toString().equals(""))) {
			activity.clearPhoneButton.setVisibility(View.VISIBLE);
		}
		activity.phoneEdit.setFocusable(true);
		activity.phoneEdit.setFocusableInTouchMode(true);
		return false;
	}
}
