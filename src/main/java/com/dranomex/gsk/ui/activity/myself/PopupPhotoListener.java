package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.camera.CameraActivity;

/**
 * 拍照: closes the head-image sheet and opens the camera in avatar ("photo") mode with the stored
 * login name and password.
 */
class PopupPhotoListener implements View.OnClickListener {
	final Activity activity;

	PopupPhotoListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MyselfUtil.dismissPopupWindows();
		Intent intent = new Intent(activity, CameraActivity.class);
		intent.putExtra("type", "photo");
		intent.putExtra("loginName", MyselfUtil.getState("username", activity));
		intent.putExtra("password", MyselfUtil.getState("password", activity));
		intent.putExtra("seqId", "");
		activity.startActivity(intent);
	}
}
