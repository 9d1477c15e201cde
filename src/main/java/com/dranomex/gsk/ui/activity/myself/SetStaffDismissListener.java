/*
 * Click listener that closes SetStaffActivity's messageDialog if present and resets message and
 * dialogShown, so the activity's dialog state reads as closed afterward.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 设置岗位的对话框监听器
 */
class SetStaffDismissListener implements OnClickListener {
	final SetStaffActivity activity;

	SetStaffDismissListener(SetStaffActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.messageDialog != null) {
			activity.messageDialog.dismiss();
			activity.messageDialog = null;
		}
		activity.message = null;
		activity.dialogShown = false;
    }
}
