/*
 * Pins or unpins the group's session through dbHelper.updateStatusAndSortOrder when the switch
 * changes. Checking sets status 1 with the current maximum sort order, and unchecking sets status
 * 0 with sort order -1.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * 群聊设置的置顶监听器
 */
class TalkSettingTopCheckListener implements OnCheckedChangeListener {
	final TalkSettingActivity activity;

	TalkSettingTopCheckListener(TalkSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			int sortId = activity.dbHelper.getMaxSortOrder();
			activity.dbHelper.updateStatusAndSortOrder(activity.groupId, 1, sortId);
		} else {
			activity.dbHelper.updateStatusAndSortOrder(activity.groupId, 0, -1);
		}
	}
}
