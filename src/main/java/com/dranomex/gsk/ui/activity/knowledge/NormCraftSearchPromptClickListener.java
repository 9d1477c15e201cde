/*
 * Runs a search when a word suggestion is tapped. It resets paging and loading flags for a fresh
 * first page, takes the keyword from promptList, hides the keyboard and asks contentApi for the
 * first page. It also sets isLoadingPrompts, which the handler clears, together with
 * isSearchPending, once the result arrives.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;
import android.widget.AdapterView;

/**
 * 提示词列表点击后搜索
 *
 */
class NormCraftSearchPromptClickListener implements AdapterView.OnItemClickListener {
	final NormCraftSearchActivity activity;
	
	NormCraftSearchPromptClickListener(NormCraftSearchActivity activity){
		this.activity = activity;
	}
	 
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// These flags are reset before the request so the handler parses a new page-1 result with
		// sortOrder 0, instead of passing it to loadMoreResults.
		NormCraftSearchActivity.sortOrder = 0;
		NormCraftSearchActivity.pageIndex = 1;
		NormCraftSearchActivity.isLoading = false;
		NormCraftSearchActivity.noMoreData = false;
		NormCraftSearchActivity.isSearchPending = false;
		activity.isLoadingPrompts = true;
		// The tapped item is turned into the keyword with toString().trim() and stored in a static
		// field that other classes share.
		NormCraftSearchActivity.keyword = activity.promptList.get(position).toString().trim();
		activity.inputMethodManager.hideSoftInputFromWindow(
				activity.searchEditText.getWindowToken(), 0);
		NormCraftSearchActivity.contentApi.searchStandardsPaged(NormCraftSearchActivity.keyword, NormCraftSearchActivity.pageIndex,
				NormCraftSearchActivity.pageSize, NormCraftSearchActivity.sortOrder, 0);
		activity.prevButton.setVisibility(View.VISIBLE);
		activity.nextButton.setVisibility(View.GONE);
		activity.mainLayout.setVisibility(View.GONE);
		
		activity.setSearchKeyword(NormCraftSearchActivity.keyword);
	}	 

}
