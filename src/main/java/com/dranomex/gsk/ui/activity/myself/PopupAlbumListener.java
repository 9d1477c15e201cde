package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.login.ShowPhotoActivity;

/**
 * 从相册选择: closes the head-image sheet and opens the picture picker with the stored login name
 * and password.
 */
class PopupAlbumListener implements View.OnClickListener {
	final Activity activity;

	PopupAlbumListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MyselfUtil.dismissPopupWindows();
		Intent intent = new Intent(activity, ShowPhotoActivity.class);
		intent.putExtra("loginName", MyselfUtil.getState("username", activity));
		intent.putExtra("password", MyselfUtil.getState("password", activity));
		intent.putExtra("seqId", "");
		activity.startActivity(intent);
	}
}
