/*
 * Forwards the list view's load-more action to ConversationSearchMoreActivity.loadNextPage.
 */
package com.dranomex.gsk.ui.activity.conversion;

import com.dranomex.gsk.widget.ActionCallback;

class LoadMoreListener implements ActionCallback {

	final ConversationSearchMoreActivity activity;
	
	LoadMoreListener(ConversationSearchMoreActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAction() {
		activity.loadNextPage();
	}
}
