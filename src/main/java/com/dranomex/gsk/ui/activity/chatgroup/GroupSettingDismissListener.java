/*
 * Click handler that only dismisses GroupSettingActivity's exitDialog, so no delete or quit
 * request is sent.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

class GroupSettingDismissListener implements View.OnClickListener {

	final GroupSettingActivity activity;

	GroupSettingDismissListener(final GroupSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.exitDialog.dismiss();
	}
}
