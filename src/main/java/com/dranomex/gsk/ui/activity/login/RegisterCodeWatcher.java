/*
 * Watches the register screen's verification-code field, removing any newline from the entered
 * text and re-evaluating the next button on every change.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterCodeWatcher implements TextWatcher {
	final RegisterActivity activity;

	RegisterCodeWatcher(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String phoneNumber = s.toString();
		if (phoneNumber.contains("\n")) {
			phoneNumber = phoneNumber.replaceAll("\n", "");
			// setText fires this watcher again, but without a newline, so it runs only once more.
			activity.codeEditText.setText(phoneNumber);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// not implements
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.updateNextButton();
	}
}
