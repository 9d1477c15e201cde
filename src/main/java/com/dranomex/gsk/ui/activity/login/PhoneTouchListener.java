/*
 * On a touch on the phone field, this moves focus from the password field to the phone field and
 * shifts clear-button visibility to match. It also schedules delayRunnable 500 ms later. Returning
 * false lets the field still receive the touch.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class PhoneTouchListener implements View.OnTouchListener {

	final LoginActivity activity;

	PhoneTouchListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!activity.phoneEdit.getText().toString().equals("")) {
			activity.clearPhoneButton.setVisibility(View.VISIBLE);
		}
		activity.clearPasswordButton.setVisibility(View.INVISIBLE);

		activity.delayHandler.postDelayed(activity.delayRunnable, 500);

		activity.phoneEdit.setFocusable(true);
		activity.phoneEdit.setFocusableInTouchMode(true);
		activity.passwordEdit.setFocusable(false);
		activity.passwordEdit.setFocusableInTouchMode(false);

		return false;
	}

}
