package com.dranomex.gsk.ui.activity.conversion;

import android.content.Intent;
import android.view.View;

/**
 * "More" row of ConversationSearchExActivity: opens ConversationSearchMoreActivity for the row's
 * kind (cellType 1 friends, 2 groups, 4 news) and the current keyword.
 */
class SearchSecondaryClickListener implements View.OnClickListener {

	final ConversationSearchExActivity activity;

	SearchSecondaryClickListener(ConversationSearchExActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ConversationSearchBean bean = (ConversationSearchBean) v.getTag();
		if (bean == null) {
			return;
		}
		Intent intent = new Intent(activity, ConversationSearchMoreActivity.class);
		intent.putExtra("cellType", bean.getItemType());
		intent.putExtra("keyword", activity.keyword);
		activity.startActivity(intent);
	}
}
