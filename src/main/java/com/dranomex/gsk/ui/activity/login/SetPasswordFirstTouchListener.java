/*
 * Touching the password field shows its clear button if it has text and always hides the confirm
 * field's clear button.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class SetPasswordFirstTouchListener implements View.OnTouchListener{
	final SetPasswordActivity activity;
	SetPasswordFirstTouchListener(
			SetPasswordActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		if (!activity.passwordEdit.getText().toString().equals(""))
			activity.clearPasswordButton.setVisibility(View.VISIBLE);
		activity.clearConfirmButton.setVisibility(View.INVISIBLE);
		// Returning false passes the touch on to the EditText.
		return false;
	}
}
