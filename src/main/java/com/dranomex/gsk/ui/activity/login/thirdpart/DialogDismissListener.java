/*
 * Click handler that closes the login activity's error dialog, then clears the message and the
 * in-progress flag so another login attempt can begin.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final GldCldLoginActivity activity;

	DialogDismissListener(GldCldLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The null check lets a repeated click pass once the dialog reference has been dropped.
		if (null != activity.errorDialog) {
			activity.errorDialog.dismiss();
			activity.errorDialog = null;
		}
		activity.message = null;
		activity.loginInProgress = false;
	}
}
