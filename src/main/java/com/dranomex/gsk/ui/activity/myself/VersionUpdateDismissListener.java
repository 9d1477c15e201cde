/*
 * Cancel-button listener for an UpdateVersionDialog: it dismisses the dialog it was built with, if
 * there is one, and resets the static UpdateVersionDialog.instance to null.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

import com.dranomex.gsk.widget.UpdateVersionDialog;

/**
 * 软件版本的对话框取消按钮监听器
 */
class VersionUpdateDismissListener implements OnClickListener {
	final VersionUpdateUtil util;
	final UpdateVersionDialog dialog;

	VersionUpdateDismissListener(VersionUpdateUtil util, UpdateVersionDialog dialog) {
		this.util = util;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if (dialog != null) {
			dialog.dismiss();
		}
		// Runs even when dialog is null, so the static instance is cleared on every click.
		UpdateVersionDialog.instance = null;
	}
}
