package com.dranomex.gsk.app;

/**
 * Runnable
 * 
 */
class AppStartInitTask implements Runnable {
	
	private final AppStart appStart;
	
	AppStartInitTask(AppStart appStart) {
		this.appStart = appStart;
	}

	@Override
	public void run() {
		// Catches Throwable, so a failed icon save is only printed and does not end the running
		// thread.
		try {
			appStart.saveIconFile();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
}
