package com.dranomex.gsk.ui.activity.login;

/**
 * Watcher of RegisterActivityNew's repeated-password field.
 */
class ConfirmTextWatcher extends RegisterInputWatcher {
	ConfirmTextWatcher(RegisterActivityNew activity) {
		super(activity, CONFIRM);
	}
}
