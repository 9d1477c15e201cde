/*
 * Renders local search results for ConversationSearchMoreActivity on the main thread whenever
 * localHandler gets a message, sent either by the activity directly or by MoreAvatarLoader.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.ui.utils.ProgressUtil;

class LocalSearchHandler extends Handler {

	final ConversationSearchMoreActivity activity;
	
	LocalSearchHandler(ConversationSearchMoreActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		ProgressUtil.dismissProgressDialog();
		activity.listView.setVisibility(View.VISIBLE);
		// A null adapter means a reload just happened, so a fresh adapter is bound to
		// displayResults.
		if (activity.adapter == null) {
			activity.adapter = new ConversationSearchAdapterEx(activity,
					activity.displayResults, activity.keyword, true);
			activity.listView.setListAdapter(activity.adapter);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
		// The page count is the total divided by 20, rounded up. 45 results give 3 pages, so load
		// more stops once page reaches 3. No results give 0 pages, which stops it at once.
		int totalCount = activity.allResults.size();
		int count = 0;
		if (totalCount > 0) {
			count = (totalCount - 1) / 20 + 1;
		}
		if (activity.page >= count) {
			activity.listView.removeFooterView(activity.listView.footerView);
			activity.listView.setCanLoadMore(false);
		} else {
			activity.listView.onLoadMoreComplete();
		}
		if (activity.allResults.size() > 0) {
			activity.emptyText.setVisibility(View.GONE);
		} else {
			activity.emptyText.setVisibility(View.VISIBLE);
		}
	}
}
