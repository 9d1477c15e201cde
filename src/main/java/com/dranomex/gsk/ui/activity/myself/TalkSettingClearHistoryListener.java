/*
 * Clears a group chat's history by deleting its stored messages, emptying its session content and
 * resetting its display time to 0. It then closes clearDialog and sets needRefresh for the
 * activity to act on.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

import com.dranomex.gsk.core.util.PreferenceUtil;

/**
 * 群聊设置的清除聊天记录监听器
 */
class TalkSettingClearHistoryListener implements OnClickListener {
	final TalkSettingActivity activity;

	TalkSettingClearHistoryListener(TalkSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.dbManager.deleteMessagesBySession(activity.groupId);
		activity.dbHelper.setContent("", activity.groupId);
		PreferenceUtil.setDisplayTime(activity.groupId, 0);
		activity.clearDialog.dismiss();
		activity.needRefresh = true;
	}
}
