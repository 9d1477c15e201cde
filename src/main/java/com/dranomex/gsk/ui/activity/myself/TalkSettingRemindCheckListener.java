/*
 * Sends the new state of the group's remind switch through netApi.modifyGroupInfo as key and value
 * pairs for uid, groupId and is_remind. The value is inverted: checking the switch sends is_remind
 * 0, and unchecking it sends 1.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.dranomex.gsk.config.SysConstant;

/**
 * 群聊设置的免打扰监听器
 */
class TalkSettingRemindCheckListener implements OnCheckedChangeListener {
	final TalkSettingActivity activity;

	TalkSettingRemindCheckListener(TalkSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {// 开启状态
			// uid is sent as SysConstant.currentUid.
			activity.netApi.modifyGroupInfo(new String[] { "uid", String.valueOf(SysConstant.currentUid), "groupId", activity.groupId, "is_remind", "0" });
		} else {// 关闭状态
			activity.netApi.modifyGroupInfo(new String[] { "uid", String.valueOf(SysConstant.currentUid), "groupId", activity.groupId, "is_remind", "1" });
		}
	}
}
