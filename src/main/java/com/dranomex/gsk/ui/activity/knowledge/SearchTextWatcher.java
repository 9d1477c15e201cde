/*
 * Reacts to each edit of the search box. It clears the completed and no-more-data flags and
 * enables the search button only for non-blank text. It then either shows history when the box is
 * emptied, or requests up to maxSuggestions standard suggestions for the current text.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.text.Editable;
import android.text.TextWatcher;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;

class SearchTextWatcher implements TextWatcher {
	final NormCraftSearchFragActivity activity;

	SearchTextWatcher(NormCraftSearchFragActivity normCraftSearchFragActivity) {
		this.activity = normCraftSearchFragActivity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	/* 监听输入框变化 @see android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int, int, int) */

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		/**
		 * 当有输入的时候，设为未搜索状态,无数据加载完毕状态
		 */
		NormCraftSearchFragActivity.searchCompleted = false;
		NormCraftSearchFragActivity.noMoreData = false;
		/**
		 * 空输搜索按钮不可点击
		 */
		if (s.length() > 0
				&& !activity.searchEditText.getText().toString()
						.equalsIgnoreCase("\n")
				&& !activity.searchEditText.getText().toString()
						.equalsIgnoreCase("\b")
				&& !activity.searchEditText.getText().toString()
						.equalsIgnoreCase("\t")
				&& !activity.searchEditText.getText().toString()
						.equalsIgnoreCase("\r")
				// 空输入,有调整空格
				&& !activity.searchEditText.getText().toString().trim()
						.equals("")) {
			// The button becomes clickable only when the text is non-empty, is not exactly a
			// single newline, backspace, tab or carriage return, and is not blank after trimming.
			// Text of only spaces, for example, stays unclickable.
			activity.searchButton.setClickable(true);
		} else {
			activity.searchButton.setClickable(false);
		}

		// An empty box reverses the flags just cleared: noMoreData and searchCompleted become
		// true. With searchCompleted true, SearchTabPageChangeListener stops updating counts and
		// titles while history is on view.
		if (StringUtil.isEmpty(s.toString())) {
			NormCraftSearchFragActivity.isLoadingMore = false;
			NormCraftSearchFragActivity.noMoreData = true;
			NormCraftSearchFragActivity.searchCompleted = true;
			// 输入框清空后显示历史数据
			Logger.getLogger(NormCraftSearchActivity.class).info("StringUtil.isEmpty");
			activity.loadHistory();
			activity.pagerAdapter.notifyDataSetChanged();
		} else {
			// When isTextWatcherEnabled is false, a non-empty change sends no suggestion request,
			// though the flags and button state are still updated.
			if (NormCraftSearchFragActivity.isTextWatcherEnabled) {
				NormCraftSearchFragActivity.contentApi.searchStandards(s.toString(), activity.maxSuggestions);
			}
		}

	}
}
