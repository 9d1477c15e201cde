/*
 * Touching the confirm field shows its clear button if it holds text, and always hides the
 * new-password field's clear button.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class ResetPasswordSecondFieldTouchListener implements View.OnTouchListener{
	
	final ResetPasswordActivity activity;
	ResetPasswordSecondFieldTouchListener(ResetPasswordActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {

		if (!activity.confirmPasswordEdit.getText().toString().equals(""))
			activity.clearConfirmButton.setVisibility(View.VISIBLE);
		activity.clearPasswordButton.setVisibility(View.INVISIBLE);
		// Returning false lets the EditText go on to handle the touch itself.
		return false;
	}		
}
