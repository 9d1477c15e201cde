package com.dranomex.gsk.widget.sharepopuwindow.shareimpl;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * Posted when the user leaves for the share app: puts up the warning (contentView) as
 * H5ChooseShare.warningDialog, which callBack2H5 dismisses once the share result is back.
 */
class DismissWarningRunnable implements Runnable {
	final View contentView;

	DismissWarningRunnable(View contentView) {
		this.contentView = contentView;
	}

	@Override
	public void run() {
		if (H5ChooseShare.activity == null || H5ChooseShare.activity.isFinishing()) {
			return;
		}
		H5ChooseShare.dismissWarningDialog();
		Dialog dialog = new Dialog(H5ChooseShare.activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(contentView);
		dialog.show();
		H5ChooseShare.warningDialog = dialog;
	}
}
