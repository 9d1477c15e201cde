/*
 * Click listener that dismisses SetProfessionalActivity1's messageDialog if one exists and nulls
 * the field, so later clicks do nothing.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 设置技术职称的对话框监听器
 */
class ProfessionalDismissListener implements OnClickListener {
	final SetProfessionalActivity1 activity;

	ProfessionalDismissListener(SetProfessionalActivity1 activity) {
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
