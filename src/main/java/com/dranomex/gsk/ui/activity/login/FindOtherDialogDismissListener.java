/*
 * Click handler that dismisses the information screen's find-other dialog, clears its text and
 * resets the loading flag. The dialog must be non-null.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;

class FindOtherDialogDismissListener implements View.OnClickListener {

	final ShowInformationActivity activity;

	FindOtherDialogDismissListener(ShowInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.findOtherDialog.dismiss();
		activity.findOtherDialog = null;
		activity.findOtherText = null;
		activity.loadingFlag = false;
	}
}
