/*
 * Click listener that dismisses SetProfessionalActivity's messageDialog when present and nulls the
 * field, so repeated clicks do nothing.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 设置职称的对话框关闭监听器
 */
class SetProfessionalDismissListener implements OnClickListener {
	final SetProfessionalActivity activity;

	SetProfessionalDismissListener(SetProfessionalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.messageDialog != null) {
			activity.messageDialog.dismiss();
			activity.messageDialog = null;
		}
	}
}
