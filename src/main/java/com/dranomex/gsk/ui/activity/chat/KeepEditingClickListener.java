package com.dranomex.gsk.ui.activity.chat;

import android.view.View;

/**
 * "Keep editing" in EditDesPosActivity's leave dialog: closes the dialog and stays.
 */
class KeepEditingClickListener implements View.OnClickListener {
	final EditDesPosActivity activity;

	KeepEditingClickListener(EditDesPosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.discardDialog != null) {
			activity.discardDialog.dismiss();
		}
	}
}
