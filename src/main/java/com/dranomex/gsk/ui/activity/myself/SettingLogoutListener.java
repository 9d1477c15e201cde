/*
 * Click listener for the logout confirmation in SettingActivity. It closes the dialog if present,
 * stops JPush, clears GSKData, calls SysConstant.clearUserPhone and finally calls the activity's
 * logout.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;

/**
 * 设置的退出登录监听器
 */
class SettingLogoutListener implements OnClickListener {
	final SettingActivity activity;

	SettingLogoutListener(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.logoutDialog != null) {
			activity.logoutDialog.dismiss();
		}
		JPushInterface.stopPush(activity.getApplicationContext());
		GSKData.getInstance().clear();
		SysConstant.clearUserPhone();
		activity.logout();
	}
}
