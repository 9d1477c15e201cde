package com.dranomex.gsk.ui.activity.login;

import android.view.View;

/**
 * Click handler that only closes the loading dialog; it resets no other login state.
 */
class CancelClickListener implements View.OnClickListener {

	final LoginActivity activity;

	CancelClickListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View v) {
		activity.loadingDialog.dismiss();
	}

}
