package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * Exit dialog's confirm: leaves the certification screen.
 */
class ExitConfirmListener implements View.OnClickListener {
	final ProjectCertificateRightNowActivity activity;

	ExitConfirmListener(ProjectCertificateRightNowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
		activity.removeFromStack();
		activity.finish();
	}
}
