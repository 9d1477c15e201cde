package com.dranomex.gsk.ui.activity.chat;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Description box of EditDesPosActivity: any edit enables the confirm button.
 */
class DescriptionTextWatcher implements TextWatcher {
	final EditDesPosActivity activity;

	DescriptionTextWatcher(EditDesPosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.confirmButton.setClickable(true);
		activity.confirmButton.setTextColor(Color.WHITE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
