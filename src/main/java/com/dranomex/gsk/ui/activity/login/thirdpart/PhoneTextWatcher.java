/*
 * Watches the account field. It strips newlines typed or pasted into it, shows or hides the
 * account clear button by content and focus, and gives the login button its active background only
 * when both account and password are filled.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranomex.gsk.R;

class PhoneTextWatcher implements TextWatcher {
	final GldCldLoginActivity activity;

	PhoneTextWatcher(GldCldLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		String s = editable.toString();
		if (s.contains("\n")) {
			String newText = s.replaceAll("\n", "");
			// setText fires this watcher again; the second pass finds no newline, so the recursion
			// stops after one round.
			activity.accountEdit.setText(newText);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString())) {
			activity.clearAccountButton.setVisibility(View.INVISIBLE);
		} else if (activity.accountEdit.isFocusable()) {
			activity.clearAccountButton.setVisibility(View.VISIBLE);
		}

		// This mirrors the check in PasswordTextWatcher, so the button state is right whichever
		// field changes last.
		if (!activity.accountEdit.getText().toString().equals("") && !activity.passwordEdit.getText().toString().equals("")) {
			activity.loginButton.setBackgroundResource(R.drawable.btn_base);
		} else {
			activity.loginButton.setBackgroundResource(R.drawable.btn_disable);
		}
	}
}
