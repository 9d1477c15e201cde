/*
 * Listener that, after a successful token refresh, repeats the suggestion search via
 * api.searchStandards with the owning handler's keyword and limit.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class LenovoPromptSearchRetry extends DefaultTokenListener {

	final LenovoPromptSearchHandler owner;

	LenovoPromptSearchRetry(LenovoPromptSearchHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onRefreshSuccess() {
		owner.api.searchStandards(owner.keyword, owner.limit);
	}
}
