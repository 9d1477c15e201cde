/*
 * Input callback for the assign dialog. It forwards the typed comment to activity.selectedGroupId
 * in mode 0 and then closes the dialog; cancelling closes it without sending anything.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import com.dranomex.gsk.ui.activity.assign.AssginUtil;
import com.dranomex.gsk.ui.utils.InputCallback;

class CreateGroupAssignCallback implements InputCallback {
	final CreateGroupActivity activity;

	CreateGroupAssignCallback(final CreateGroupActivity activity) {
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
		AssginUtil.getInstance().sendForwardWithComment(0, activity.selectedGroupId, comment);
		if (activity.assignDialog != null) {
			activity.assignDialog.dismiss();
		}
	}
}
