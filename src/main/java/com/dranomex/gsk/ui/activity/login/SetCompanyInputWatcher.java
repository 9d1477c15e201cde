/*
 * Watches SetCompanyActivity's name field. It removes newlines typed into it and shows the clear
 * button only while the text is non-empty.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SetCompanyInputWatcher implements TextWatcher {

	final SetCompanyActivity activity;

	SetCompanyInputWatcher(
			SetCompanyActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable editable) {
		String s = editable.toString();
		if (s.contains("\n")) {
			s = s.replaceAll("\n", "");
			// setText triggers this watcher once more. The newline-free text then passes through
			// unchanged, which ends the loop.
			activity.nameEdit.setText(s);
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString()))
			activity.clearButton.setVisibility(View.INVISIBLE);
		else
			activity.clearButton.setVisibility(View.VISIBLE);
	}
}
