package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * Closes the delete choice dialog without deleting.
 */
class CancelDeleteListener implements View.OnClickListener {
	final ProjectPartManagerAcivity activity;

	CancelDeleteListener(ProjectPartManagerAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
	}
}
