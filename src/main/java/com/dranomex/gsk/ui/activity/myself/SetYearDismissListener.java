/*
 * Click listener that dismisses SetYearActivity's messageDialog if one exists and clears the
 * field, so later clicks do nothing.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 设置工作年限的对话框监听器
 */
class SetYearDismissListener implements OnClickListener {
	final SetYearActivity activity;

	SetYearDismissListener(SetYearActivity activity) {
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
