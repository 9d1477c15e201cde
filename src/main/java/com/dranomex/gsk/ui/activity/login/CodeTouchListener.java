package com.dranomex.gsk.ui.activity.login;

/**
 * Touch on RegisterActivityNew's code field.
 */
class CodeTouchListener extends RegisterInputTouchListener {
	CodeTouchListener(RegisterActivityNew activity) {
		super(activity, RegisterInputWatcher.CODE);
	}
}
