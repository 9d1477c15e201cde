/*
 * Touching the new-password field shows that field's clear button if the field holds text, and
 * always hides the confirm field's clear button.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class ResetPasswordFirstFieldTouchListener implements View.OnTouchListener{
	
	final ResetPasswordActivity activity;
	ResetPasswordFirstFieldTouchListener(
			ResetPasswordActivity activity) {
		this.activity =activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {

		if (!activity.passwordEdit.getText().toString().equals(""))
			activity.clearPasswordButton.setVisibility(View.VISIBLE);
		activity.clearConfirmButton.setVisibility(View.INVISIBLE);
		// Returning false leaves the touch unconsumed, so the EditText still handles it, for
		// example to take focus and place the cursor.
		return false;
	}
}
