package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;

import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.widget.ImageZoomDialog;

/**
 * What the certificate image listeners share: removing an image (the add placeholder comes back
 * while fewer than 4 images remain) and showing one full size.
 */
final class CertificateImageActions {

	private CertificateImageActions() {
	}

	static void remove(ProjectCertificateRightNowAdapter adapter, int position) {
		if (position < 0 || position >= adapter.items.size())
			return;
		FileUploadTask removed = adapter.items.remove(position);
		if (removed.getUploadTask() != null && removed.getStatus() == 1)
			removed.getUploadTask().cancel();
		int last = adapter.items.size() - 1;
		boolean hasPlaceholder = last >= 0 && adapter.items.get(last).getLocalPath().equals("addPic");
		if (!hasPlaceholder && adapter.items.size() < 4) {
			FileUploadTask addPic = new FileUploadTask("addPic", 0, 2);
			addPic.setStatus(2);
			adapter.items.add(addPic);
		}
		adapter.notifyDataSetChanged();
		if (adapter.activity != null)
			adapter.activity.updateSubmitState(adapter.items);
	}

	static void preview(ProjectCertificateRightNowAdapter adapter, String path) {
		Intent intent = new Intent(adapter.context, ImageZoomDialog.class);
		intent.putExtra("path", path);
		adapter.context.startActivity(intent);
	}
}
