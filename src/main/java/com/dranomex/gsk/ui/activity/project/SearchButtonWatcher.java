package com.dranomex.gsk.ui.activity.project;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the search button only while the field holds text.
 */
class SearchButtonWatcher implements TextWatcher {
	final ProjectFileSearchActivity activity;

	SearchButtonWatcher(ProjectFileSearchActivity activity) {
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
		activity.updateSearchButton();
	}
}
