package com.dranomex.gsk.common;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;

/**
 * Receives the remote config: keeps the JSON, caches it in the private file "conf", parses and
 * applies it, then lets the caller go on. A failed request is handed to ConfigHandler (297).
 */
final class ConfigRequestCallback extends AsyncResponseHandler {
	final GlobalConfiguration configuration;

	ConfigRequestCallback(GlobalConfiguration configuration) {
		super();
		this.configuration = configuration;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		configuration.configJson = responseBody == null ? "" : new String(responseBody);
		configuration.saveConfig();
		configuration.parseConfig();
		configuration.applyConfig();
		if (configuration.listener != null) {
			configuration.listener.onDone();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		configuration.handler.removeMessages(297);
		configuration.handler.sendEmptyMessage(297);
	}
}
