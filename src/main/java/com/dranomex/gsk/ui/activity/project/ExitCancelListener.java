package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * Exit dialog's cancel: stays on the certification screen.
 */
class ExitCancelListener implements View.OnClickListener {
	final ProjectCertificateRightNowActivity activity;

	ExitCancelListener(ProjectCertificateRightNowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
	}
}
