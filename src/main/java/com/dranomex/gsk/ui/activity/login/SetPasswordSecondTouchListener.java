/*
 * Touching the confirm field shows its clear button if it holds text, and always hides the
 * password field's clear button.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class SetPasswordSecondTouchListener implements View.OnTouchListener{
	final SetPasswordActivity activity;
	SetPasswordSecondTouchListener(
			SetPasswordActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		if (!activity.confirmEdit.getText().toString().equals(""))
			activity.clearConfirmButton.setVisibility(View.VISIBLE);
		activity.clearPasswordButton.setVisibility(View.INVISIBLE);
		// The touch is not consumed, so the EditText still receives it.
		return false;
	}
}
