/*
 * Click handler that only dismisses CreateGroupActivity's choiceDialog; unlike
 * CreateGroupCancelListener, it keeps the activity open.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

class CreateGroupDismissListener implements View.OnClickListener {
	final CreateGroupActivity activity;

	CreateGroupDismissListener(final CreateGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.choiceDialog.dismiss();
	}
}
