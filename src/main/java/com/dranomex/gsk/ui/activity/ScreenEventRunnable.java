package com.dranomex.gsk.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.dranomex.gsk.core.util.CommonMethod;

/**
 * Handles a screen event (off, on, user present) that MainTabActivity's screen receiver got, off
 * the main thread: the event is recorded in the app log.
 */
class ScreenEventRunnable implements Runnable {
	final BroadcastReceiver receiver;
	final Intent intent;

	ScreenEventRunnable(BroadcastReceiver receiver, Intent intent) {
		this.receiver = receiver;
		this.intent = intent;
	}

	@Override
	public void run() {
		CommonMethod.sys_lucl("screenEventReceiver", String.valueOf(intent.getAction()));
	}
}
