package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.model.bean.FileUploadTask;

/**
 * A failed certificate image: uploads it again.
 */
class RetryUploadListener implements View.OnClickListener {
	final ProjectCertificateRightNowAdapter adapter;
	final FileUploadTask item;

	RetryUploadListener(ProjectCertificateRightNowAdapter adapter, FileUploadTask item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.uploadItem(item);
		adapter.notifyDataSetChanged();
	}
}
