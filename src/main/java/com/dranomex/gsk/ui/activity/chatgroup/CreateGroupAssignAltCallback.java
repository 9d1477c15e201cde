/*
 * Input callback for the assign dialog. A typed comment is forwarded to activity.selectedGroupId
 * in mode 1, then the dialog closes; cancelling only closes the dialog.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import com.dranomex.gsk.ui.activity.assign.AssginUtil;
import com.dranomex.gsk.ui.utils.InputCallback;

class CreateGroupAssignAltCallback implements InputCallback {

	final CreateGroupActivity activity;

	CreateGroupAssignAltCallback(final CreateGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		if (activity.assignDialog != null) {
			activity.assignDialog.dismiss();
		}
	}

	@Override
	public void onInput(final String comment) {
		// Mode 1 is the only difference from CreateGroupAssignCallback, which sends mode 0.
		AssginUtil.getInstance().sendForwardWithComment(1, activity.selectedGroupId, comment);
		if (activity.assignDialog != null) {
			activity.assignDialog.dismiss();
		}
	}
}
