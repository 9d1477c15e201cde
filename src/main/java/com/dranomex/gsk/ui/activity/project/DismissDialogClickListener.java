/*
 * On click this only closes the activity's discard dialog, so the activity stays open and nothing
 * else changes.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final ProjectCreateActivity activity;
	DismissDialogClickListener(ProjectCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.discardDialog.dismiss();		
	}
}
