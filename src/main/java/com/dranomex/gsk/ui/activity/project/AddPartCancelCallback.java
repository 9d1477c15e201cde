package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * Cancel button of the department name dialog.
 */
class AddPartCancelCallback implements View.OnClickListener {
	final ProjectPartManagerAcivity activity;

	AddPartCancelCallback(ProjectPartManagerAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.actionDialog.dismiss();
	}
}
