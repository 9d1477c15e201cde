/*
 * Timer tick for the register countdown: for example, countdown 2 posts 0 and drops to 1, so the
 * next tick posts 1 and ends it.
 */
package com.dranomex.gsk.ui.activity.login;

import java.util.TimerTask;

class CountdownTask extends TimerTask {

	final RegisterActivity activity;

	CountdownTask(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public void run() {
		if (activity.countdown > 1) {
			activity.postMessage(0, "");
			activity.countdown--;
		} else {
			activity.postMessage(1, "");
		}

	}
}
