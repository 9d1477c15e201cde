package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.model.bean.FileUploadTask;

/**
 * An uploaded certificate image: shows it full size.
 */
class PreviewAttachClickListener implements View.OnClickListener {
	final ProjectCertificateRightNowAdapter adapter;
	final FileUploadTask item;

	PreviewAttachClickListener(ProjectCertificateRightNowAdapter adapter, FileUploadTask item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		CertificateImageActions.preview(adapter, item.getLocalPath());
	}
}
