/*
 * Touch handler for the account field. It moves focus from the password field to the account
 * field, shows only the account clear button when there is text, and posts the activity's delayed
 * task after 500 ms.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.view.MotionEvent;
import android.view.View;

class PhoneFieldTouchListener implements View.OnTouchListener {
	final GldCldLoginActivity activity;

	PhoneFieldTouchListener(GldCldLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!activity.accountEdit.getText().toString().equals("")) {
			activity.clearAccountButton.setVisibility(View.VISIBLE);
		}
		activity.clearPasswordButton.setVisibility(View.INVISIBLE);
		activity.uiHandler.postDelayed(activity.delayedTask, 500);
		activity.accountEdit.setFocusable(true);
		activity.accountEdit.setFocusableInTouchMode(true);
		activity.passwordEdit.setFocusable(false);
		activity.passwordEdit.setFocusableInTouchMode(false);
		// Returning false leaves the event unconsumed, so the field still handles the touch
		// itself.
		return false;
	}
}
