/*
 * After a successful token refresh, calls api.loadStandardRelated again with the contentId saved
 * on the owning handler.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class NormContentInfoRetry extends DefaultTokenListener {

	final NormContentInfoHandler owner;

	NormContentInfoRetry(NormContentInfoHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onRefreshSuccess() {
		owner.api.loadStandardRelated(owner.contentId);
	}
}
