package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.view.View;

/**
 * Supplement dialog's confirm: opens the project info editor (request 25).
 */
class ConfirmInfoListener implements View.OnClickListener {
	final ProjectCertificateRightNowActivity activity;

	ConfirmInfoListener(ProjectCertificateRightNowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.infoDialog.dismiss();
		Intent intent = new Intent(activity, ProjectCreateActivity.class);
		intent.putExtra("displayType", 3);
		intent.putExtra("projectId", activity.projectId);
		activity.startActivityForResult(intent, 25);
	}
}
