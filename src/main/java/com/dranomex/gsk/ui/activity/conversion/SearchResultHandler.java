/*
 * Shows ConversationSearchActivity's results once the avatar loader posts. With any beans, it
 * binds a new ChatGroupAdapter built from beans and the keyword and shows noResultLayout. With
 * none, it shows historyLayout instead.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.ui.adapter.conversation.ChatGroupAdapter;

class SearchResultHandler extends Handler {

	final ConversationSearchActivity activity;
	
	SearchResultHandler(ConversationSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.noResultLayout.setVisibility(View.VISIBLE);
		activity.historyLayout.setVisibility(View.GONE);
		if (activity.beans.size() > 0) {
			activity.searchAdapter = new ChatGroupAdapter(activity,
					activity.beans, activity.keyword);
			activity.resultList.setAdapter(activity.searchAdapter);
		} else {
			activity.noResultLayout.setVisibility(View.GONE);
			activity.historyLayout.setVisibility(View.VISIBLE);
		}
	}
}
