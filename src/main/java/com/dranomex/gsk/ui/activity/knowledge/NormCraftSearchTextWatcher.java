/*
 * Reacts to every edit of the search box. It makes the search button clickable only for meaningful
 * text. Empty text loads recent history; otherwise prompt suggestions are requested through
 * contentApi.searchStandards. It also resets the static flags that the handler and page listener
 * read.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.text.Editable;
import android.text.TextWatcher;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;

/**
 * 搜索内容变化监听器
 *
 */
class NormCraftSearchTextWatcher implements TextWatcher {
	
	final NormCraftSearchActivity activity;
	
	NormCraftSearchTextWatcher(NormCraftSearchActivity activity){
		this.activity = activity;
	}
	
	@Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    	// These flags are reset on every change, and the empty-text branch below sets them again.
    	NormCraftSearchActivity.isSearchPending = false;
    	NormCraftSearchActivity.noMoreData = false;
		// A lone "\n", "\b", "\t" or "\r", or text that is only whitespace, leaves the button
		// unclickable. For example, "  " trims to "" and fails the last test. Apart from the
		// length, the tests read searchEditText rather than s.
		if (s.length() > 0
				&& !activity.searchEditText.getText().toString()
						.equalsIgnoreCase("\n")
				&& !activity.searchEditText.getText().toString()
						.equalsIgnoreCase("\b")
				&& !activity.searchEditText.getText().toString()
						.equalsIgnoreCase("\t")
				&& !activity.searchEditText.getText().toString()
						.equalsIgnoreCase("\r")
				&& !activity.searchEditText.getText().toString().trim()
						.equals("")) {
			activity.searchButton.setClickable(true);
		} else {
			activity.searchButton.setClickable(false);
		}
		// Empty text marks the search as pending, so the handler and page listener show history
		// wording instead of counts.
		if(StringUtil.isEmpty(s.toString())){
			NormCraftSearchActivity.isLoading = false;
			NormCraftSearchActivity.noMoreData = true;
			NormCraftSearchActivity.isSearchPending = true;
			Logger.getLogger(NormCraftSearchActivity.class).debug("StringUtil.isEmpty");
			activity.loadRecentHistory();
		}else if(NormCraftSearchActivity.textWatcherEnabled !=false){
	    	NormCraftSearchActivity.contentApi.searchStandards(s.toString(), activity.maxPrompts);
		}
    }	
}
