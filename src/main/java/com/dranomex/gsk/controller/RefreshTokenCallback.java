package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

/**
 * A page's action.refreshToken: after a successful refresh the page is loaded again so that it
 * reads the new token; a failed refresh logs the user out (DefaultTokenListener).
 */
class RefreshTokenCallback extends DefaultTokenListener {
	final GSKJSbridge bridge;

	RefreshTokenCallback(GSKJSbridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public void onRefreshSuccess() {
		bridge.logger.debug("refreshToken %s", "done");
		GSKJSbridge.refreshOnReturn = true;
		GSKJSbridge.webViewReload();
	}
}
