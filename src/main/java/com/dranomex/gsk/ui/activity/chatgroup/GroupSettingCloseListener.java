/*
 * Click handler that dismisses GroupSettingActivity's clearDialog without clearing any history.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

class GroupSettingCloseListener implements View.OnClickListener {

	final GroupSettingActivity activity;

	GroupSettingCloseListener(final GroupSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.clearDialog.dismiss();
	}

}
