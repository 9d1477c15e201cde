/*
 * Click listener that only dismisses SettingActivity's logoutDialog, so the user stays logged in.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 设置的对话框监听器
 */
class SettingDismissListener implements OnClickListener {
	final SettingActivity activity;

	SettingDismissListener(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.logoutDialog.dismiss();
	}
}
