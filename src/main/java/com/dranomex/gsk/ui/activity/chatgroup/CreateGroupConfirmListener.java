/*
 * Confirm-click handler for the assign dialog. With exactly one contact selected it forwards to
 * selectedGroupId in mode 0. Otherwise it asks groupController to create a group from the contact
 * adapter's selected ids.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.activity.assign.AssginUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class CreateGroupConfirmListener implements View.OnClickListener {

	final CreateGroupActivity activity;

	CreateGroupConfirmListener(final CreateGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		if (activity.selectedCount == 1) {
			AssginUtil.getInstance().sendForward(0, activity.selectedGroupId);
		} else {
			// Only the group-creation branch shows progress. GroupCreateHandler dismisses the
			// progress dialog on each message it handles.
			ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
			activity.groupController.createGroupWithIds(activity.contactAdapter.getSelectedIds());
		}
		activity.assignDialog.dismiss();
	}
}
