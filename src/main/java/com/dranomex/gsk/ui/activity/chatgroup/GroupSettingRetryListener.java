/*
 * Retry handler for a failed member removal. It closes removeMemberDialog, shows a loading dialog
 * and resends removeGroupMember for groupId with the uid held in removeUin.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class GroupSettingRetryListener implements View.OnClickListener {

	final GroupSettingActivity activity;

	GroupSettingRetryListener(final GroupSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.removeMemberDialog.dismiss();
		ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
		// removeUin keeps the uid from the last attempt, so the same member is retried.
		activity.netApi.removeGroupMember(activity.groupId, new String[] { String.valueOf(activity.removeUin) });
	}

}
