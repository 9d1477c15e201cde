/*
 * Watches the login phone field. It strips newlines typed into the field and shows or hides the
 * clear-phone button as the text changes. On every change it also asks the activity to refresh the
 * login button.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class PhoneTextWatcher implements TextWatcher {

	final LoginActivity activity;

	PhoneTextWatcher(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String phoneNumber = s.toString();
		if (phoneNumber.contains("\n")) {
			phoneNumber = phoneNumber.replaceAll("\n", "");
			// setText fires this watcher again, but the new text has no newline, so the second
			// pass changes nothing and the recursion stops.
			activity.phoneEdit.setText(phoneNumber);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// not implements
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString())) {
			activity.clearPhoneButton.setVisibility(View.INVISIBLE);
		} else if (activity.phoneEdit.isFocusable()) {
			activity.clearPhoneButton.setVisibility(View.VISIBLE);
		}
		activity.updateLoginButtonState();
	}

}
