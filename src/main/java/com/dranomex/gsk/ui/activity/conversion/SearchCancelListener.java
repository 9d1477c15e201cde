package com.dranomex.gsk.ui.activity.conversion;

import android.view.View;

/**
 * Cancel button of the forward dialog of ConversationSearchActivity.
 */
class SearchCancelListener implements View.OnClickListener {

	final ConversationSearchActivity activity;

	SearchCancelListener(ConversationSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
	}
}
