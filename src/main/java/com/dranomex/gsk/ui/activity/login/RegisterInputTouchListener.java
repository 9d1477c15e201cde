package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching one of RegisterActivityNew's fields shows only that field's clear button (when it has
 * text). Returns false so the field still gets the touch.
 */
class RegisterInputTouchListener implements View.OnTouchListener {
	final RegisterActivityNew activity;
	final int field;

	RegisterInputTouchListener(RegisterActivityNew activity, int field) {
		this.activity = activity;
		this.field = field;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		for (int i = RegisterInputWatcher.PHONE; i <= RegisterInputWatcher.CONFIRM; i++) {
			boolean show = i == field && RegisterInputWatcher.edit(activity, i).isEnabled()
					&& RegisterInputWatcher.edit(activity, i).getText().length() > 0;
			RegisterInputWatcher.clearButton(activity, i).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		}
		return false;
	}
}
