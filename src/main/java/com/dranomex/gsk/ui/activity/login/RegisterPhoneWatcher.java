/*
 * Watches the register phone field and strips newlines from it. It hides the clear button when the
 * field is empty and shows it for text only while the field is focusable. On each change it
 * refreshes the next button and rechecks the phone input.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class RegisterPhoneWatcher implements TextWatcher {

	final RegisterActivity activity;

	RegisterPhoneWatcher(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String phoneNumber = s.toString();
		if (phoneNumber.contains("\n")) {
			phoneNumber = phoneNumber.replaceAll("\n", "");
			// Resetting the text re-enters this watcher once with the cleaned value, which
			// contains no newline.
			activity.phoneEditText.setText(phoneNumber);
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// not implements
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString())) {
			activity.clearButton.setVisibility(View.INVISIBLE);
		} else if (activity.phoneEditText.isFocusable()) {
			activity.clearButton.setVisibility(View.VISIBLE);
		}
		activity.updateNextButton();
		activity.checkPhoneInput();
	}

}
