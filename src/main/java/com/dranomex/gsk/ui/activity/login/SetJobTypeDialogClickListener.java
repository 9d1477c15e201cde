/*
 * Click handler for SetJobTypeActivity's dialog: it dismisses and nulls the dialog when present,
 * then clears dialogMessage and resets pending to false.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class SetJobTypeDialogClickListener implements View.OnClickListener {
	final SetJobTypeActivity activity;
	SetJobTypeDialogClickListener(SetJobTypeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
			activity.dialog = null;
		}
		activity.dialogMessage = null;
		activity.pending = false;
	}
}
