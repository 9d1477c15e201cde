package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class DismissPickerListener implements View.OnClickListener {

	final RegisterActivity activity;

	DismissPickerListener(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	/**
	 * Does nothing when dialog10 is already null; otherwise it also clears message and
	 * dialogShowing.
	 */
	@Override
	public void onClick(View v) {
		if (activity.dialog10 != null) {
			activity.dialog10.dismiss();
			activity.dialog10 = null;
			activity.message = null;
			activity.dialogShowing = false;
		}
	}

}
