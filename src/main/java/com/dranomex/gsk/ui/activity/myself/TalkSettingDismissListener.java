/*
 * Click listener that dismisses TalkSettingActivity's clearDialog without clearing anything, as
 * the cancel side of TalkSettingClearHistoryListener.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 群聊设置的对话框监听器
 */
class TalkSettingDismissListener implements OnClickListener {
	final TalkSettingActivity activity;

	TalkSettingDismissListener(TalkSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.clearDialog.dismiss();
	}
}
