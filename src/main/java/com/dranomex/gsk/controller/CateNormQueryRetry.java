/*
 * Once a token refresh succeeds, sends the keyword request again through api.loadTechnologyDetail,
 * using the owning handler's stored keyword.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class CateNormQueryRetry extends DefaultTokenListener {

	final CateNormQueryHandler owner;

	CateNormQueryRetry(CateNormQueryHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onRefreshSuccess() {
		owner.api.loadTechnologyDetail(owner.keyword);
	}
}
