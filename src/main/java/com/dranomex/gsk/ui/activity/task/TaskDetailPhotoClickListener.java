/*
 * Opens a tapped image in AlbumItemActivity. The row position indexes imageFiles, and that entry's
 * attach URL is passed through OSSHelper.getUrl. The result is sent as the path extra, and
 * photoView is set to msgView.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.ui.activity.camera.AlbumItemActivity;

/**
 * The position must line up with imageFiles, or the wrong image or an index error follows.
 */
class TaskDetailPhotoClickListener implements AdapterView.OnItemClickListener {
	final TaskDetailActivity activity;

	TaskDetailPhotoClickListener(TaskDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos,
			long id) {
		Intent intent = new Intent(activity, AlbumItemActivity.class);
		String imageUrl = activity.imageFiles.get(pos).getBaseinfo()
				.getAttachUrl();
		String imageName = OSSHelper.getInstance().getUrl(imageUrl);
		intent.putExtra("path", imageName);
		intent.putExtra("photoView", "msgView");
		activity.startActivity(intent);
	}
}
