package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class SetPasswordDialogDismissListener implements View.OnClickListener{
	final SetPasswordActivity activity;

	SetPasswordDialogDismissListener(
			SetPasswordActivity activity) {
		this.activity = activity;
	}

	/**
	 * Dismisses and leaves the screen; the message and pending are left as they are.
	 */
	public void onClick(View view) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
			activity.dialog = null;
		}
		activity.removeFromManager();
		activity.finish();
	}
}
