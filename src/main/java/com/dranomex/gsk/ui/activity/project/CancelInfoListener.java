package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * Supplement dialog's cancel: certification cannot go on with incomplete info, so the screen closes.
 */
class CancelInfoListener implements View.OnClickListener {
	final ProjectCertificateRightNowActivity activity;

	CancelInfoListener(ProjectCertificateRightNowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.infoDialog.dismiss();
		activity.removeFromStack();
		activity.finish();
	}
}
