/*
 * Click handler for SetPasswordActivity's dialog: it dismisses and nulls the dialog, then clears
 * message and resets pending.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class SetPasswordDialogClickListener implements View.OnClickListener {
	final SetPasswordActivity activity;

	SetPasswordDialogClickListener(
			SetPasswordActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.dialog.dismiss();
		activity.dialog = null;
		activity.message = null;
		activity.pending = false;
	}
}
