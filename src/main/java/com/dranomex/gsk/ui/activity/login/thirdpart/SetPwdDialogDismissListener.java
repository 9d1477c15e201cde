/*
 * Click handler that dismisses the set-password activity's error dialog, then clears the dialog
 * reference, the message and the flag.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.view.View;

class SetPwdDialogDismissListener implements View.OnClickListener {

	final SetPwdActivity activity;

	SetPwdDialogDismissListener(SetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.errorDialog.dismiss();
		activity.errorDialog = null;
		activity.message = null;
		activity.flag = false;
	}
}
