/*
 * Sends the group's reminder setting to the server through netApi.modifyGroupInfo whenever the
 * switch changes.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.widget.CompoundButton;

import com.dranomex.gsk.config.SysConstant;

class GroupRemindSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final GroupSettingActivity activity;

	GroupRemindSwitchListener(final GroupSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		if (isChecked) {
			// The array alternates keys and values: uid, groupId, is_remind. A checked switch
			// sends is_remind "0", and an unchecked one sends "1".
			activity.netApi.modifyGroupInfo(new String[] { "uid",
					SysConstant.currentUid + "", "groupId", activity.groupId,
					"is_remind", "0" });
		} else {
			activity.netApi.modifyGroupInfo(new String[] { "uid",
					SysConstant.currentUid + "", "groupId", activity.groupId,
					"is_remind", "1" });
		}
	}
}
