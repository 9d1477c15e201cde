/*
 * Touch handler for the password field. It moves focus from the account field to the password
 * field, shows only the password clear button when there is text, and posts the activity's delayed
 * task after 500 ms.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.view.MotionEvent;
import android.view.View;

class PasswordFieldTouchListener implements View.OnTouchListener {
	final GldCldLoginActivity activity;

	PasswordFieldTouchListener(GldCldLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.clearAccountButton.setVisibility(View.INVISIBLE);
		if (!activity.passwordEdit.getText().toString().equals("")) {
			activity.clearPasswordButton.setVisibility(View.VISIBLE);
		}
		activity.uiHandler.postDelayed(activity.delayedTask, 500);
		activity.passwordEdit.setFocusable(true);
		activity.passwordEdit.setFocusableInTouchMode(true);
		activity.accountEdit.setFocusable(false);
		activity.accountEdit.setFocusableInTouchMode(false);
		// Returning false leaves the event unconsumed, so the field still handles the touch
		// itself.
		return false;
	}
}
