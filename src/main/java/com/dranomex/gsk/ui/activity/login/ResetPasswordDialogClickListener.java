/*
 * Click handler for ResetPasswordActivity's error dialog: it dismisses the dialog, then nulls the
 * dialog and its message and sets dialogShown back to false.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class ResetPasswordDialogClickListener implements View.OnClickListener {
	final ResetPasswordActivity activity;

	ResetPasswordDialogClickListener(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.errorDialog.dismiss();
		activity.errorDialog = null;
		activity.message = null;
		activity.dialogShown = false;
	}
}
