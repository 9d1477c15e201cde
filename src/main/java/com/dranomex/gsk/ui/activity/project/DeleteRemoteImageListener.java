package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * Delete icon of a certificate image: drops the image from the list.
 */
class DeleteRemoteImageListener implements View.OnClickListener {
	final ProjectCertificateRightNowAdapter adapter;
	final int position;

	DeleteRemoteImageListener(ProjectCertificateRightNowAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		CertificateImageActions.remove(adapter, position);
	}
}
