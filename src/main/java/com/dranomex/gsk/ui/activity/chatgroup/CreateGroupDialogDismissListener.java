/*
 * Click handler that only dismisses CreateGroupActivity's assignDialog and leaves the selection
 * and the activity untouched.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

class CreateGroupDialogDismissListener implements View.OnClickListener {

	final CreateGroupActivity activity;

	CreateGroupDialogDismissListener(final CreateGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.assignDialog.dismiss();
	}
}
