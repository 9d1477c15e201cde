/*
 * Touch handler for the confirm-password field that shows its clear button when there is text and
 * hides the new-password field's clear button.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.view.MotionEvent;
import android.view.View;

class SetPwdSecondTouchListener implements View.OnTouchListener {
	final SetPwdActivity activity;

	SetPwdSecondTouchListener(SetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!activity.confirmPasswordEdit.getText().toString().equals("")) {
			activity.clearConfirmButton.setVisibility(View.VISIBLE);
		}
		activity.clearNewPasswordButton.setVisibility(View.INVISIBLE);
		// Returning false lets the field still handle the touch and take focus.
		return false;
	}
}
