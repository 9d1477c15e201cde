package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.chat.ImageGridActivity;

/**
 * Add menu's album item: picks up to the remaining of the 4 certificate images (result 1103,
 * extra albumImgList).
 */
class AlbumPickListener implements View.OnClickListener {
	final ProjectCertificateRightNowActivity activity;
	final int imageIndex;

	AlbumPickListener(ProjectCertificateRightNowActivity activity, int imageIndex) {
		this.activity = activity;
		this.imageIndex = imageIndex;
	}

	@Override
	public void onClick(View v) {
		activity.dismissMenu();
		Intent intent = new Intent(activity, ImageGridActivity.class);
		intent.putExtra("source", ProjectCertificateRightNowActivity.class.getName());
		intent.putExtra("imgMaxSize", imageIndex);
		activity.startActivityForResult(intent, 1103);
	}
}
