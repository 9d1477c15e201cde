package com.dranomex.gsk.ui.activity.knowledge;

import com.dranomex.gsk.widget.ActionCallback;

/**
 * 滚到底部时请求下一页最近更新
 */
class ListLoadListener implements ActionCallback {
	final RecentUpdateActivity activity;

	ListLoadListener(RecentUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		// 页码从1开始，已载入的条数除以每页条数就是已载入的页数
		int nextPage = activity.updates.size() / activity.requestSize + 1;
		activity.contentApi.getRecentUpdates(nextPage, activity.requestSize);
	}
}
