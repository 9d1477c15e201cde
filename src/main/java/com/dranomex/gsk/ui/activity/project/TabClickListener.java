package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * A tab title of ProjectCertificateActivity: shows its page in the pager.
 */
class TabClickListener implements View.OnClickListener {
	private final int pageIndex;
	final ProjectCertificateActivity activity;

	TabClickListener(ProjectCertificateActivity activity, int pageIndex) {
		this.activity = activity;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onClick(View v) {
		activity.pager.setCurrentItem(pageIndex);
	}
}
