/*
 * Watches the confirm-password field. It strips newlines, shows or hides its clear button by
 * content and focus, sets the submit button's background from whether both password fields are
 * filled, then calls updateSubmitButton.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranomex.gsk.R;

class SetPwdSecondTextWatcher implements TextWatcher {
	final SetPwdActivity activity;

	SetPwdSecondTextWatcher(SetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String s2 = s.toString();
		if (s2.contains("\n")) {
			String newText = s2.replaceAll("\n", "");
			// setText fires this watcher again; the second pass finds no newline, so the recursion
			// stops after one round.
			activity.confirmPasswordEdit.setText(newText);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString())) {
			activity.clearConfirmButton.setVisibility(View.INVISIBLE);
		} else if (activity.confirmPasswordEdit.isFocusable()) {
			activity.clearConfirmButton.setVisibility(View.VISIBLE);
		}
		if (!activity.confirmPasswordEdit.getText().toString().equals("") && !activity.newPasswordEdit.getText().toString().equals("")) {
			activity.submitButton.setBackgroundResource(R.drawable.btn_base);
		} else {
			activity.submitButton.setBackgroundResource(R.drawable.btn_disable);
		}
		// updateSubmitButton runs after the background is set, so any change it makes has the last
		// word.
		activity.updateSubmitButton();
	}
}
