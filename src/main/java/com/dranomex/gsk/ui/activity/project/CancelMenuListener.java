package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * The add menu's cancel item.
 */
class CancelMenuListener implements View.OnClickListener {
	final ProjectCertificateRightNowActivity activity;

	CancelMenuListener(ProjectCertificateRightNowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissMenu();
	}
}
