/*
 * Click handler that closes the staff screen's error dialog if one is open, then clears its
 * message and pending flag.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class StaffPopupDismissListener implements View.OnClickListener {

	final ShowStaffActivity activity;

	StaffPopupDismissListener(ShowStaffActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.errorDialog != null) {
			activity.errorDialog.dismiss();
			activity.errorDialog = null;
		}
		activity.message = null;
		activity.pending = false;
	}
}
