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
		// Nulling dialog4 after dismissing makes later clicks do nothing until a new dialog is
		// assigned.
		if (settingFriendRemarkActivity.dialog4 != null) {
			settingFriendRemarkActivity.dialog4.dismiss();
			settingFriendRemarkActivity.dialog4 = null;
		}
	}

}
