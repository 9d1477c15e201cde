/*
 * Watches the verification-code field. It removes typed newlines and asks the activity to re-check
 * the submit button on each change.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

class CodeTextWatcher implements TextWatcher {

	final BindMobileActivity activity;

	CodeTextWatcher(BindMobileActivity activity) {
     this.activity = activity;
	}
  
	public void afterTextChanged(Editable editable) {
		String str = editable.toString();
		if (str.contains("\n")) {
			// Calling setText runs this watcher again, and that second pass finds no newline, so
			// it stops.
			str = str.replaceAll("\n", "");
			this.activity.codeEdit.setText(str);
			return;
		}
	}

	public void beforeTextChanged(CharSequence s,
			int start, int count, int after) {
		return;
	}

	public void onTextChanged(CharSequence s, int start,
			int before, int count) {
		this.activity.updateSubmitButton();
		return;
	}
}
