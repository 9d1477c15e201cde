/*
 * Pin switch for a group session. Checking stores status 1 with the value from getMaxSortOrder;
 * unchecking stores status 0 with sort order -1.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.widget.CompoundButton;

class GroupPinSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final GroupSettingActivity activity;

	GroupPinSwitchListener(final GroupSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		if (isChecked) {
			// The order is read just before the update, so the group gets the value imDbHelper
			// holds at this moment.
			final int order = activity.imDbHelper.getMaxSortOrder();
			activity.imDbHelper.updateStatusAndSortOrder(activity.groupId, 1, order);
		} else {
			activity.imDbHelper.updateStatusAndSortOrder(activity.groupId, 0, -1);
		}
	}

}
