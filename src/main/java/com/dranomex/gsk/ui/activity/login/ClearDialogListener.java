/*
 * Click handler that dismisses and drops the login activity's message dialog if one exists, then
 * clears lastMessage and resets isBusy.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class ClearDialogListener implements View.OnClickListener {

	final LoginActivity activity;

	ClearDialogListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.messageDialog != null) {
			activity.messageDialog.dismiss();
			activity.messageDialog = null;
		}
		activity.lastMessage = null;
		activity.isBusy = false;
	}

}
