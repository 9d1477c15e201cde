/*
 * Watches the password field. It strips newlines typed or pasted into it, shows or hides the
 * password clear button by content and focus, and gives the login button its active background
 * only when both account and password are filled.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranomex.gsk.R;

class PasswordTextWatcher implements TextWatcher {
	final GldCldLoginActivity activity;

	PasswordTextWatcher(GldCldLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		String s = editable.toString();
		if (s.contains("\n")) {
			String newText = s.replaceAll("\n", "");
			// setText fires this watcher again; the second pass finds no newline, so the recursion
			// stops after one round.
			activity.passwordEdit.setText(newText);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString())) {
			activity.clearPasswordButton.setVisibility(View.INVISIBLE);
		} else if (activity.passwordEdit.isFocusable()) {
			activity.clearPasswordButton.setVisibility(View.VISIBLE);
		}
		// Example: password "a" with an empty account gives btn_disable, and typing into the
		// account later flips it through PhoneTextWatcher.
		if (!activity.passwordEdit.getText().toString().equals("") && !activity.accountEdit.getText().toString().equals("")) {
			activity.loginButton.setBackgroundResource(R.drawable.btn_base);
		} else {
			activity.loginButton.setBackgroundResource(R.drawable.btn_disable);
		}
	}
}
