package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Name field of ShowInformationActivityNew: the clear button shows while there is text, and the
 * submit state is rechecked on every edit.
 */
class InfoNameTextWatcher implements TextWatcher {

	final ShowInformationActivityNew activity;

	InfoNameTextWatcher(ShowInformationActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		activity.clearButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.updateSubmitButton();
	}
}
