package com.dranomex.gsk.ui.activity.login;

import java.util.TimerTask;

/**
 * Auto-hide of the browser toolbar: runs on the Timer's thread and asks the browser's handler to
 * hide the toolbar (message 2) on the UI thread.
 */
class InformationBrowserTask extends TimerTask {
	final InformationBrowser browser;

	InformationBrowserTask(InformationBrowser browser) {
		this.browser = browser;
	}

	@Override
	public void run() {
		browser.handler.sendEmptyMessage(2);
	}
}
