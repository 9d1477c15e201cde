/*
 * Click handler for the name screen that closes its error dialog if one is open, then clears the
 * pending name and the dialog-showing flag.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class ClearPopupListener implements View.OnClickListener {

	final ShowNameActivity activity;

	ClearPopupListener(ShowNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.errorDialog != null) {
			activity.errorDialog.dismiss();
			activity.errorDialog = null;
		}
		activity.pendingName = null;
		activity.isDialogShowing = false;
	}
}
