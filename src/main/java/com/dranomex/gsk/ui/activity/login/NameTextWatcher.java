/*
 * Name-field watcher that removes typed newlines and asks the activity to re-check the confirm
 * state on every change.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

class NameTextWatcher implements TextWatcher {

	final ShowNameActivity activity;

	NameTextWatcher(ShowNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		String str = editable.toString();
		if (str.contains("\n")) {
			str = str.replaceAll("\n", "");
			// Resetting the text runs the watcher once more, and that pass finds nothing to strip.
			activity.nameEdit.setText(str);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.updateConfirmState();
	}
}
