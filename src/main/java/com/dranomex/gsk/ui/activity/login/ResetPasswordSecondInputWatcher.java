/*
 * Watches ResetPasswordActivity's confirm field in the same way as the first-field watcher. It
 * removes typed newlines, shows the confirm clear button only for non-empty text in a focusable
 * field, and picks the submit button background from whether both fields are filled.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranomex.gsk.R;

class ResetPasswordSecondInputWatcher implements TextWatcher{
	
	final ResetPasswordActivity activity;
	ResetPasswordSecondInputWatcher(ResetPasswordActivity activity) {
		this.activity = activity;
	}
	@Override
	public void afterTextChanged(Editable s) {
		String getPassword = s.toString();
		if (getPassword.contains("\n")) {// 禁止输入换行符
			getPassword = getPassword.replaceAll("\n", "");
			// Setting the cleaned text calls afterTextChanged again. That pass finds no newline,
			// so the rewrite happens once.
			activity.confirmPasswordEdit.setText(getPassword);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString())) {
			activity.clearConfirmButton.setVisibility(View.INVISIBLE);
		} else {
			if (activity.confirmPasswordEdit.isFocusable()) {
				activity.clearConfirmButton.setVisibility(View.VISIBLE);
			}
		}
		// Example: confirm "x" with an empty password gives the light background; both filled
		// gives long_button.
		if (!activity.confirmPasswordEdit.getText().toString().equals("")
				&& !activity.passwordEdit.getText().toString().equals(""))
			activity.submitButton.setBackgroundResource(R.drawable.long_button);
		else {
			activity.submitButton
					.setBackgroundResource(R.drawable.long_light_button);
		}
	}		
}
