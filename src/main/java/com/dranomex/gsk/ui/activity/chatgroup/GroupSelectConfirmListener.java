/*
 * Confirm handler for SelectGroupActivity's delete dialog. It closes the dialog, shows a loading
 * dialog and sends a request chosen by selectedGroupType for selectedGroupId.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class GroupSelectConfirmListener implements View.OnClickListener {

	final SelectGroupActivity activity;

	GroupSelectConfirmListener(final SelectGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// The delete dialog is closed before progress is shown, so the two dialogs do not overlap.
		activity.deleteDialog.dismiss();
		ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
		// Type 3 deletes the whole group; type 2 removes SysConstant.currentUid from its members.
		// Any other type sends nothing.
		if (activity.selectedGroupType == 3) {
			activity.relationApi.deleteGroup(activity.selectedGroupId);
		} else if (activity.selectedGroupType == 2) {
			activity.netApi.removeGroupMember(activity.selectedGroupId, new String[] { String.valueOf(SysConstant.currentUid) });
		}
	}
}
