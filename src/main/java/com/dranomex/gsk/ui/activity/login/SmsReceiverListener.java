package com.dranomex.gsk.ui.activity.login;

import com.dranomex.gsk.app.VerifyCodeListener;

/**
 * A code read from an incoming SMS is filled into RegisterActivityNew's code field.
 */
class SmsReceiverListener implements VerifyCodeListener {
	final RegisterActivityNew activity;

	SmsReceiverListener(RegisterActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onCodeReceived(String code) {
		activity.codeEdit.setText(code);
	}
}
