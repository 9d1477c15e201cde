/*
 * Once a token refresh succeeds, repeats the search through api.searchStandardsPaged, passing
 * keyword, pageNo, pageSize, categoryId and sortType from the owning handler in that order.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class NormContentSearchRetry extends DefaultTokenListener {

	final NormContentSearchHandler owner;

	NormContentSearchRetry(NormContentSearchHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onRefreshSuccess() {
		owner.api.searchStandardsPaged(owner.keyword, owner.pageNo, owner.pageSize, owner.categoryId, owner.sortType);
	}
}
