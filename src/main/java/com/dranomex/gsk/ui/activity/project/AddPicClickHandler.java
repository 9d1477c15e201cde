package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * The add placeholder of the certificate images: opens the add menu.
 */
class AddPicClickHandler implements View.OnClickListener {
	final ProjectCertificateRightNowAdapter adapter;

	AddPicClickHandler(ProjectCertificateRightNowAdapter adapter) {
		this.adapter = adapter;

	}

	@Override
	public void onClick(View v) {
		adapter.activity.showAddMenu();
	}
}
