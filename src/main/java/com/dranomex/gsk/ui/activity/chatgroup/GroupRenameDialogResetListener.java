/*
 * Click handler that closes and forgets SetGroupNameActivity's message dialog, clears
 * dialogMessage and sets busy to false, returning those fields to their idle values.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

class GroupRenameDialogResetListener implements View.OnClickListener {

	final SetGroupNameActivity activity;

	GroupRenameDialogResetListener(final SetGroupNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		if (activity.messageDialog != null) {
			activity.messageDialog.dismiss();
			// The field is nulled after dismiss, so a later click finds no dialog to close.
			activity.messageDialog = null;
		}
		activity.dialogMessage = null;
		activity.busy = false;
	}
}
