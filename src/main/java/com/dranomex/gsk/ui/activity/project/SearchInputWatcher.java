package com.dranomex.gsk.ui.activity.project;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Hides the results of the last search once the search field is emptied.
 */
class SearchInputWatcher implements TextWatcher {
	final ProjectFileSearchActivity activity;

	SearchInputWatcher(ProjectFileSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.toString().trim().length() == 0) {
			activity.resultListView.setVisibility(View.GONE);
		}
	}
}
