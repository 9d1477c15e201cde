package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.camera.CameraActivity;

/**
 * Add menu's camera item: the photo comes back through addImageFromPath.
 */
class CameraPickListener implements View.OnClickListener {
	final ProjectCertificateRightNowActivity activity;
	final int imageIndex;

	CameraPickListener(ProjectCertificateRightNowActivity activity, int imageIndex) {
		this.activity = activity;
		this.imageIndex = imageIndex;
	}

	@Override
	public void onClick(View v) {
		activity.dismissMenu();
		Intent intent = new Intent(activity, CameraActivity.class);
		intent.putExtra("fromActivity", 5);
		// CameraActivity hands imgMaxSize on to AlbumItemActivity as a byte limit (0: none), as
		// ProjectFileCameraClickListener does; the image index only serves the album picker.
		intent.putExtra("imgMaxSize", 0);
		intent.putExtra("type", "camera");
		activity.startActivity(intent);
	}
}
