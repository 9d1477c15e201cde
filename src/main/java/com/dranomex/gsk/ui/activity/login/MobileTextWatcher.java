/*
 * Phone-field watcher that removes newlines, shows or hides the clear button, and re-checks both
 * the submit and get-code buttons on every change.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 手机号码输入改变监听器
 */
class MobileTextWatcher implements TextWatcher {

	final BindMobileActivity activity;

	MobileTextWatcher(BindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		String str = editable.toString();
		if (str.contains("\n")) {
			str = str.replaceAll("\n", "");
			// setText runs this watcher again, and that pass finds no newline.
			activity.phoneEdit.setText(str);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString())) {
			activity.clearPhoneButton.setVisibility(View.INVISIBLE);
		} else {
			// The clear button appears only while the field is focusable, which InputTouchListener
			// sets on touch.
			if (activity.phoneEdit.isFocusable()) {
				activity.clearPhoneButton.setVisibility(View.VISIBLE);
			}
		}
		// 提交按钮
		activity.updateSubmitButton();
		// 获取验证码按钮
		activity.updateGetCodeButton();
	}
}
