/*
 * After a successful token refresh, requests the standard's information again through
 * api.loadStandardDetail, using the contentId kept on the owning handler.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

/**
 * Token过期刷新后重新执行请求
 */
class NormContentStdInfoRetry extends DefaultTokenListener {

	final NormContentStdInfoHandler owner;

	NormContentStdInfoRetry(NormContentStdInfoHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onRefreshSuccess() {
		owner.api.loadStandardDetail(owner.contentId);
	}
}
