package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;

/**
 * Countdown display of RegisterActivityNew: 0 shows the seconds left on the disabled send-code
 * button, 1 ends the countdown and allows a new code.
 */
class RegisterCountdownHandler extends Handler {
	final RegisterActivityNew activity;

	RegisterCountdownHandler(RegisterActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.sendCodeButton.setEnabled(false);
			activity.sendCodeButton.setText(String.format(activity.getString(R.string.regist_sendcode_countdown),
					activity.countdown));
			activity.sendFlag.setFlag(false);
			break;
		case 1:
			activity.stopCountdown();
			activity.resetSendCodeButton();
			activity.sendCodeButton.setEnabled(true);
			activity.codeRequested = false;
			activity.sendCodeButton.setText(activity.getString(R.string.regist_resendcode));
			activity.sendFlag.setFlag(true);
			break;
		}
	}
}
