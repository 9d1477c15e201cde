package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class StaffPopupDismissListener implements View.OnClickListener {

	final ShowStaffActivity activity;

	StaffPopupDismissListener(ShowStaffActivity activity) {
		this.activity = activity;
	}

	/**
	 * Null-checked, so repeated clicks are harmless. The message and the pending flag are cleared
	 * along with the dialog.
	 */
	@Override
	public void onClick(View v) {
		if (activity.dialog16 != null) {
			activity.dialog16.dismiss();
			activity.dialog16 = null;
		}
		activity.message = null;
		activity.pending = false;
	}
}
