package com.dranomex.gsk.ui.activity.login;

import java.util.TimerTask;

/**
 * Send-code countdown tick of RegisterActivityNew: posts 0 while seconds remain, then 1.
 */
class RegisterCountdownTask extends TimerTask {
	final RegisterActivityNew activity;

	RegisterCountdownTask(RegisterActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.countdown > 1) {
			activity.sendMessageToHandler(0, "");
			activity.countdown--;
		} else {
			activity.sendMessageToHandler(1, "");
		}
	}
}
