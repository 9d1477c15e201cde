package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class DismissPickerListener implements View.OnClickListener {

	final RegisterActivity activity;

	DismissPickerListener(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	/**
	 * Does nothing when errorDialog is already null; otherwise it also clears message and
	 * dialogShowing.
	 */
	@Override
	public void onClick(View v) {
		if (activity.errorDialog != null) {
			activity.errorDialog.dismiss();
			activity.errorDialog = null;
			activity.message = null;
			activity.dialogShowing = false;
		}
	}

}
