/*
 * Runnable that carries one start intent to PushService.handleCommand away from the calling
 * thread. It catches every Throwable, so a failing command is only printed.
 */
package com.dranomex.gsk.core.service;

import android.app.Service;
import android.content.Intent;

class PushCommandTask implements Runnable {

	final PushService pushService;
	final Service service;
	final Intent intent;

	PushCommandTask(PushService pushService, Service service, Intent intent) {
		this.pushService = pushService;
		this.service = service;
		this.intent = intent;
	}

	@Override
	public void run() {
		try {
			pushService.handleCommand(service, intent);
		} catch (Throwable t) {
			t.printStackTrace();
		}

	}

}
