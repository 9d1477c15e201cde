package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;

/**
 * UI-thread handler of ShowInformationActivityNew.
 */
class UiHandler extends Handler {

	final ShowInformationActivityNew activity;

	UiHandler(ShowInformationActivityNew activity) {
		this.activity = activity;
	}
}
