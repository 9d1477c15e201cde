/*
 * Listener that, after a successful token refresh, reloads the standard list through
 * api.loadStandards. That call takes no arguments, so nothing else is carried over.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

/**
 * Token过期刷新后重新执行请求
 */
class NormContentListRetry extends DefaultTokenListener {

	/**
	 * Holds the owning NormContentListHandler; despite the name, this is not an Android Handler.
	 */
	final NormContentListHandler handler;

	NormContentListRetry(NormContentListHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onRefreshSuccess() {
		handler.api.loadStandards();
	}

}
