package com.dranomex.gsk.ui.activity.contacts;

import android.view.View;

class SettingFriendRemarkDismissListener implements View.OnClickListener {

	final SettingFriendRemarkActivity settingFriendRemarkActivity;

	SettingFriendRemarkDismissListener(
			SettingFriendRemarkActivity settingFriendRemarkActivity) {
		this.settingFriendRemarkActivity = settingFriendRemarkActivity;
	}

	@Override
	public void onClick(View v) {
		// Nulling errorDialog after dismissing makes later clicks do nothing until a new dialog is
		// assigned.
		if (settingFriendRemarkActivity.errorDialog != null) {
			settingFriendRemarkActivity.errorDialog.dismiss();
			settingFriendRemarkActivity.errorDialog = null;
		}
	}

}
