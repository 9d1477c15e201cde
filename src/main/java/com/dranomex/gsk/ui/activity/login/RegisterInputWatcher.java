package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * Input watcher of RegisterActivityNew's four fields: strips newlines, shows the field's clear
 * button while it has text, and refreshes the submit button (and, for the phone, the send-code
 * button).
 */
class RegisterInputWatcher implements TextWatcher {
	static final int PHONE = 0;
	static final int CODE = 1;
	static final int PASSWORD = 2;
	static final int CONFIRM = 3;

	final RegisterActivityNew activity;
	final int field;

	RegisterInputWatcher(RegisterActivityNew activity, int field) {
		this.activity = activity;
		this.field = field;
	}

	static EditText edit(RegisterActivityNew activity, int field) {
		switch (field) {
		case PHONE:
			return activity.phoneEdit;
		case CODE:
			return activity.codeEdit;
		case PASSWORD:
			return activity.passwordEdit;
		default:
			return activity.confirmPasswordEdit;
		}
	}

	static ImageButton clearButton(RegisterActivityNew activity, int field) {
		switch (field) {
		case PHONE:
			return activity.clearPhoneButton;
		case CODE:
			return activity.clearCodeButton;
		case PASSWORD:
			return activity.clearPasswordButton;
		default:
			return activity.clearConfirmButton;
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		if (text.contains("\n")) {
			edit(activity, field).setText(text.replaceAll("\n", ""));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ImageButton clear = clearButton(activity, field);
		if (s.length() == 0) {
			clear.setVisibility(View.INVISIBLE);
		} else if (edit(activity, field).isEnabled()) {
			clear.setVisibility(View.VISIBLE);
		}
		if (field == PHONE) {
			activity.updateSendCodeButton();
		}
		activity.updateSubmitButton();
	}
}
