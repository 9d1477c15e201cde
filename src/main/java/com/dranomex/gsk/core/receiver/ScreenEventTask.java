/*
 * Background task for screen broadcasts: a screen-on or screen-off action disables the receiver
 * component, and any other action leaves it enabled.
 */
package com.dranomex.gsk.core.receiver;

import android.content.Intent;

class ScreenEventTask implements Runnable {
	final Intent intent;
	final ScreenEventReceiver receiver;

	ScreenEventTask(ScreenEventReceiver parent, Intent intent) {
		this.receiver = parent;
		this.intent = intent;
	}

	@Override
	public void run() {
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
				|| Intent.ACTION_SCREEN_ON.equals(intent.getAction()))
			receiver.disableSelf();
	}
}
