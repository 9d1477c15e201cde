package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

/**
 * Reply of queryProjectTasks (cmd 790, the weather load WeatherDetail uses): 237 shows the project's
 * current weather (GSKData.projectWeather, stored by GSKData when the reply arrived) on the photo;
 * 238 leaves it as it is.
 */
class EditFragmentHandler extends Handler {
	final EditFragment fragment;

	EditFragmentHandler(EditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 237 && fragment.isAdded()) {
			fragment.showWeather();
		}
	}
}
