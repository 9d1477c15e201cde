package com.dranomex.gsk.ui.activity.project;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key on the supplement dialog acts as its cancel button.
 */
class InfoKeyListener implements DialogInterface.OnKeyListener {
	final ProjectCertificateRightNowActivity activity;

	InfoKeyListener(ProjectCertificateRightNowActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			dialog.dismiss();
			activity.removeFromStack();
			activity.finish();
			return true;
		}
		return keyCode == KeyEvent.KEYCODE_BACK;
	}
}
