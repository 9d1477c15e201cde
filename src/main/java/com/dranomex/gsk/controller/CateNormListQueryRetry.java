/*
 * Token listener that, after a successful refresh, repeats the category query through
 * api.queryStandardByType with the owning handler's cateId.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class CateNormListQueryRetry extends DefaultTokenListener {

	final CateNormListQueryHandler owner;

	CateNormListQueryRetry(CateNormListQueryHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onRefreshSuccess() {
		owner.api.queryStandardByType(owner.cateId);
	}

}
