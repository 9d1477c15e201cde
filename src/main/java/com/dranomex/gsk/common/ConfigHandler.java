package com.dranomex.gsk.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread side of a config request: 316 when a request starts, 297 when it failed. After a
 * failure the config already held (the cached file, or the defaults) is applied and the caller is
 * let go on.
 */
final class ConfigHandler extends Handler {
	final GlobalConfiguration configuration;

	ConfigHandler(GlobalConfiguration configuration, Looper looper) {
		super(looper);
		this.configuration = configuration;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 316:
			break;
		case 297:
			configuration.applyConfig();
			if (configuration.listener != null) {
				configuration.listener.onDone();
			}
			break;
		default:
			break;
		}
	}
}
