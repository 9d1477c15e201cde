/*
 * Click handler that only dismisses GroupSettingActivity's removeMemberDialog, without sending the
 * removal again.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

class GroupSettingCancelListener implements View.OnClickListener {

	final GroupSettingActivity activity;

	GroupSettingCancelListener(final GroupSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.removeMemberDialog.dismiss();
	}
}
