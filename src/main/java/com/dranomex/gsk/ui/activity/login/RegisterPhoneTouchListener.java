/*
 * Shows the register screen's clear button when the phone field is touched while it holds text;
 * returning false lets the field still handle the touch.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class RegisterPhoneTouchListener implements View.OnTouchListener {

	final RegisterActivity activity;

	RegisterPhoneTouchListener(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!activity.phoneEditText.getText().toString().equals("")) {
			activity.clearButton.setVisibility(View.VISIBLE);
		}
		return false;
	}

}
