/*
 * Click listener that dismisses TalkSettingActivity's deleteDialog without deleting the group, as
 * the cancel side of TalkSettingConfirmListener.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 群聊设置的取消按钮监听器
 */
class TalkSettingCancelListener implements OnClickListener {
	final TalkSettingActivity activity;

	TalkSettingCancelListener(TalkSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.deleteDialog.dismiss();
	}
}
