package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * Swallows long clicks on the certification gift page, so the WebView shows no text-selection menu.
 */
class PageLongClickListener implements View.OnLongClickListener {
	final ProjectCertificateInfoActivity activity;

	PageLongClickListener(ProjectCertificateInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
