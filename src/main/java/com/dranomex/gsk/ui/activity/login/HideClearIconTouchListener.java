/*
 * Touch listener that hides the register screen's clear button on any touch; returning false
 * leaves the event to the view's normal handling.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class HideClearIconTouchListener implements View.OnTouchListener {

	final RegisterActivity activity;

	HideClearIconTouchListener(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.clearButton.setVisibility(View.INVISIBLE);
		return false;
	}

}
