package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.view.View;

/**
 * Opens registration, then resets the login form so it comes back empty with the phone field
 * focusable.
 */
class ConfirmClickListener implements View.OnClickListener {

	final LoginActivity activity;

	ConfirmClickListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, RegisterActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);

		// Both fields are cleared, and only the phone field is left focusable, the same state the
		// phone touch listener sets.
		activity.loadingDialog.dismiss();
		activity.phoneEdit.setText("");
		activity.passwordEdit.setText("");
		activity.phoneEdit.setFocusable(true);
		activity.phoneEdit.setFocusableInTouchMode(true);
		activity.passwordEdit.setFocusable(false);
		activity.passwordEdit.setFocusableInTouchMode(false);
	}

}
