/*
 * On a touch on the password field, this moves focus from the phone field to the password field
 * and shifts clear-button visibility to match. It also schedules delayRunnable 500 ms later.
 * Returning false lets the field still receive the touch.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class PasswordTouchListener implements View.OnTouchListener {

	final LoginActivity activity;

	PasswordTouchListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.clearPhoneButton.setVisibility(View.INVISIBLE);
		if (!activity.passwordEdit.getText().toString().equals("")) {
			activity.clearPasswordButton.setVisibility(View.VISIBLE);
		}

		activity.delayHandler.postDelayed(activity.delayRunnable, 500);

		activity.passwordEdit.setFocusable(true);
		activity.passwordEdit.setFocusableInTouchMode(true);
		activity.phoneEdit.setFocusable(false);
		activity.phoneEdit.setFocusableInTouchMode(false);

		return false;
	}

}
