/*
 * Confirm handler for GroupSettingActivity's exit dialog. It closes the dialog, shows a loading
 * dialog and sends a delete or quit request for groupId, depending on groupType.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class GroupSettingConfirmListener implements View.OnClickListener {

	final GroupSettingActivity activity;

	GroupSettingConfirmListener(final GroupSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.exitDialog.dismiss();
		ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
		// Type 3 deletes the group. Type 2 removes SysConstant.currentUid and stores it in
		// removeUin for the retry button.
		if (activity.groupType == 3) {
			activity.relationApi.deleteGroup(activity.groupId);
		} else if (activity.groupType == 2) {
			// removeUin must be set before the request. GroupSettingHandler compares it with
			// SysConstant.currentUid on code 134 to decide whether to drop the group locally.
			activity.removeUin = SysConstant.currentUid;
			activity.netApi.removeGroupMember(activity.groupId, new String[] { String.valueOf(activity.removeUin) });
		}

	}
}
