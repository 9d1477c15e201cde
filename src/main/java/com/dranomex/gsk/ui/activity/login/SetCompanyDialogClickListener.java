/*
 * Click handler for SetCompanyActivity's error dialog: it dismisses and nulls the dialog if one
 * exists, then clears dialogMessage and dialogShown.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class SetCompanyDialogClickListener implements View.OnClickListener {
	final SetCompanyActivity activity;

	SetCompanyDialogClickListener(
			SetCompanyActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// The null check lets a click arrive after the dialog is already gone without failing.
		if (activity.errorDialog != null) {
			activity.errorDialog.dismiss();
			activity.errorDialog = null;
		}
		activity.dialogMessage = null;
		activity.dialogShown = false;
	}
}
