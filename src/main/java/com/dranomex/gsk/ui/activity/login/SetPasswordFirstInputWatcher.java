/*
 * Watches SetPasswordActivity's password field. It strips typed newlines, shows the clear button
 * for non-empty text in a focusable field, and then asks the activity to refresh its next button.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SetPasswordFirstInputWatcher implements TextWatcher{
	final SetPasswordActivity activity;

	SetPasswordFirstInputWatcher(
			SetPasswordActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable editable) {
		String s = editable.toString();
		if (s.contains("\n")) {
			s = s.replaceAll("\n", "");
			// Rewriting the text re-enters this watcher once, and the newline-free text is left as
			// it is.
			activity.passwordEdit.setText(s);
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString()))
			activity.clearPasswordButton.setVisibility(View.INVISIBLE);
		else if (activity.passwordEdit.isFocusable())
			activity.clearPasswordButton.setVisibility(View.VISIBLE);
		// updateNextButton runs on every change, including when the field becomes empty.
		activity.updateNextButton();
	}		
}
