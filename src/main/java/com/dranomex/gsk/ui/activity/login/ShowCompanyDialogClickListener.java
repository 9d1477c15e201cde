/*
 * Click handler for ShowCompanyActivity's dialog: it dismisses and nulls the dialog if present,
 * then clears message and pending.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class ShowCompanyDialogClickListener implements View.OnClickListener {
	final ShowCompanyActivity activity;

	ShowCompanyDialogClickListener(ShowCompanyActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
			activity.dialog = null;
		}
		activity.message = null;
		activity.pending = false;
	}
}
