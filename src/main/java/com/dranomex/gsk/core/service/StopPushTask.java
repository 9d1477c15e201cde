/*
 * Runnable that stops the shared PushManager; PushService.onDestroy queues it.
 */
package com.dranomex.gsk.core.service;

class StopPushTask implements Runnable {

	final PushService pushService;

	StopPushTask(PushService service) {
		this.pushService = service;
	}

	@Override
	public void run() {
		PushService.pushManager.stop();
	}
}
