/*
 * When a token refresh succeeds, repeats the craft request through api.loadTechnologyRelated,
 * using the owning handler's stored craftId.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

/**
 * Token过期刷新后重新执行请求
 */
class CraftContentInfoRetry extends DefaultTokenListener {

	final CraftContentInfoHandler owner;

	CraftContentInfoRetry(CraftContentInfoHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onRefreshSuccess() {
		owner.api.loadTechnologyRelated(owner.craftId);
	}
}
