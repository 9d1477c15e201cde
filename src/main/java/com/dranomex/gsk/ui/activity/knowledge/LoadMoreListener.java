/*
 * Load-more callback for NormClassifyDetailActivity that requests the next page of standards for
 * the current normId and sortOrder.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import com.dranomex.gsk.widget.ActionCallback;

class LoadMoreListener implements ActionCallback{
	final NormClassifyDetailActivity activity;

	LoadMoreListener(NormClassifyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		// isLoading makes NormClassifyDetailHandler append the response instead of replacing the
		// list. pageIndex is advanced before the request, for example from 1 to 2.
		activity.isLoading = true;
		activity.pageIndex++;
		activity.contentApi.searchStandardsPaged("", activity.pageIndex, activity.pageSize, activity.sortOrder,activity.normId);
	}
}
