package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * A submitted certificate image on the server: shows it full size.
 */
class PreviewAuthClickListener implements View.OnClickListener {
	final ProjectCertificateRightNowAdapter adapter;
	final String thumbUrl;
	final String url;

	PreviewAuthClickListener(ProjectCertificateRightNowAdapter adapter, String thumbUrl, String url) {
		this.adapter = adapter;
		this.thumbUrl = thumbUrl;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		CertificateImageActions.preview(adapter, url);
	}
}
