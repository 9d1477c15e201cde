/*
 * Click handler that closes the choice dialog, calls removeFromStack and finishes
 * CreateGroupActivity.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

class CreateGroupCancelListener implements View.OnClickListener {

	final CreateGroupActivity activity;

	CreateGroupCancelListener(final CreateGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// The dialog is dismissed before finish so its window does not outlive the activity.
		activity.choiceDialog.dismiss();
		activity.removeFromStack();
		activity.finish();
	}
}
