/*
 * Click handler that only dismisses the login activity's loading dialog and leaves the rest of the
 * login state as it is.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final GldCldLoginActivity activity;

	CancelClickListener(GldCldLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadingDialog.dismiss();
	}
}
