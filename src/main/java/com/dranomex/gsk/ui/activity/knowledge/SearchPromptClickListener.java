/*
 * Starts a fresh standards search when a suggestion is clicked. It resets the shared static paging
 * and state fields of NormCraftSearchFragActivity and takes the trimmed suggestion as the keyword.
 * It then hides the keyboard, requests the first page, shows the norm switch, and hides the craft
 * switch and the default layout.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;
import android.widget.AdapterView;

class SearchPromptClickListener implements AdapterView.OnItemClickListener {
	final NormCraftSearchFragActivity activity;

	SearchPromptClickListener(NormCraftSearchFragActivity normCraftSearchFragActivity) {
		this.activity = normCraftSearchFragActivity;
	}

	/*
	 * 联想词点击事件 (non-Javadoc)
	 * 
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		/************** 初始化数据 ****************/
		NormCraftSearchFragActivity.searchType = 0;
		// Resetting pageIndex to 1 and clearing the loading, no-more-data and completed flags
		// makes the new keyword start from its first page instead of continuing earlier paging.
		NormCraftSearchFragActivity.pageIndex = 1;
		NormCraftSearchFragActivity.isLoadingMore = false;
		NormCraftSearchFragActivity.noMoreData = false;
		NormCraftSearchFragActivity.searchCompleted = false;
		activity.hasHistory = true;
		// The item's toString is used, so position must index suggestionList in the same order as
		// the adapter shows it.
		NormCraftSearchFragActivity.searchKeyword = activity.suggestionList.get(position).toString().trim();
		activity.inputMethodManager.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(),
				0); // 强制隐藏键盘
		NormCraftSearchFragActivity.contentApi.searchStandardsPaged(NormCraftSearchFragActivity.searchKeyword, NormCraftSearchFragActivity.pageIndex,
				NormCraftSearchFragActivity.pageSize, NormCraftSearchFragActivity.searchType, 0);
		activity.normSwitch.setVisibility(View.VISIBLE);
		activity.craftSwitch.setVisibility(View.GONE);

		activity.defaultLayout.setVisibility(View.GONE);
		activity.setSearchTextStripped(NormCraftSearchFragActivity.searchKeyword);
	}

}
