/*
 * Timer tick for the bind-mobile countdown: each run posts message 0 and decrements
 * countdownSeconds while it exceeds 1, and otherwise posts message 1.
 */
package com.dranomex.gsk.ui.activity.login;

import java.util.TimerTask;

class BindCountdownTask extends TimerTask {

	final BindMobileActivity activity;

	BindCountdownTask(BindMobileActivity bindMobileActivity) {
		activity = bindMobileActivity;
	}

	@Override
	public void run() {
		if (activity.countdownSeconds > 1) {
			activity.sendHandlerMessage(0, "");
			activity.countdownSeconds--;
		} else {
			activity.sendHandlerMessage(1, "");
		}

	}
}
