package com.dranomex.gsk.ui.activity.conversion;

import android.view.View;

import com.dranomex.gsk.ui.activity.chat.MessageActivity;

/**
 * Confirm button of the forward dialog of ConversationSearchActivity: opens the chosen session and
 * closes the search (and the forward screens behind it).
 */
class SearchClickListener implements View.OnClickListener {

	final ConversationSearchActivity activity;

	SearchClickListener(ConversationSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
		MessageActivity.startMessageActivity(activity, activity.selectedGroupId);
		activity.exitSearch();
	}
}
