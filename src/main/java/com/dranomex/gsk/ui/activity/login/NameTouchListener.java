package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the name field of ShowInformationActivityNew makes it editable again (other controls
 * turn its focus off), hides the bottom bar and shows the clear button when there is text.
 */
class NameTouchListener implements View.OnTouchListener {

	final ShowInformationActivityNew activity;

	NameTouchListener(ShowInformationActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.hideBottomLayout();
		activity.nameEditText.setFocusable(true);
		activity.nameEditText.setFocusableInTouchMode(true);
		if (activity.nameEditText.getText().length() > 0) {
			activity.clearButton.setVisibility(View.VISIBLE);
		}
		return false;
	}
}
