/*
 * Touch handler for the new-password field that shows its clear button when there is text and
 * hides the confirm field's clear button.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.view.MotionEvent;
import android.view.View;

class SetPwdFirstTouchListener implements View.OnTouchListener {
	final SetPwdActivity activity;

	SetPwdFirstTouchListener(SetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!activity.newPasswordEdit.getText().toString().equals("")) {
			activity.clearNewPasswordButton.setVisibility(View.VISIBLE);
		}
		activity.clearConfirmButton.setVisibility(View.INVISIBLE);
		// Returning false lets the field still handle the touch and take focus.
		return false;
	}
}
