/*
 * Once a token refresh succeeds, repeats the request through api.loadStandardCatalog, passing the
 * contentId and contentType kept on the owning handler.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

/**
 * Token过期刷新后重新执行请求
 */
class NormContentDetailRetry extends DefaultTokenListener {

	final NormContentDetailHandler owner;

	NormContentDetailRetry(NormContentDetailHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onRefreshSuccess() {
		owner.api.loadStandardCatalog(owner.contentId, owner.contentType);
	}
}
