package com.dranomex.gsk.ui.activity.login;

/**
 * Touch on RegisterActivityNew's repeated-password field.
 */
class ConfirmTouchListener extends RegisterInputTouchListener {
	ConfirmTouchListener(RegisterActivityNew activity) {
		super(activity, RegisterInputWatcher.CONFIRM);
	}
}
