/*
 * Click handler that opens registration with NEW_TASK and CLEAR_TOP, dismisses the loading dialog
 * and resets the login form. It clears both fields, gives focus to the account field and takes it
 * from the password field.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.login.RegisterActivity;

class RegisterClickListener implements View.OnClickListener {
	final GldCldLoginActivity activity;

	RegisterClickListener(GldCldLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, RegisterActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.loadingDialog.dismiss();

		// Clearing the text fires both text watchers, which hide the clear buttons and set the
		// login button's disabled background.
		activity.accountEdit.setText("");
		activity.passwordEdit.setText("");
		activity.accountEdit.setFocusable(true);
		activity.accountEdit.setFocusableInTouchMode(true);
		activity.passwordEdit.setFocusable(false);
		activity.passwordEdit.setFocusableInTouchMode(false);
	}
}
