package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

/**
 * Reply of ProjectController.requestWeather (cmd 798): 334 shows the project's current weather
 * (GSKData.projectWeather, stored by GSKData when the reply arrived) on the photo; 335 leaves it as
 * it is.
 */
class EditFragmentHandler extends Handler {
	final EditFragment fragment;

	EditFragmentHandler(EditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 334 && fragment.isAdded()) {
			fragment.showWeather();
		}
	}
}
