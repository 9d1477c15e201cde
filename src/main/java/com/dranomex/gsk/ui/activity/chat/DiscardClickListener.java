package com.dranomex.gsk.ui.activity.chat;

import android.view.View;

/**
 * "Discard" in EditDesPosActivity's leave dialog: closes the dialog and leaves without saving.
 */
class DiscardClickListener implements View.OnClickListener {
	final EditDesPosActivity activity;

	DiscardClickListener(EditDesPosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.discardDialog != null) {
			activity.discardDialog.dismiss();
		}
		activity.cancelAndFinish();
	}
}
