/*
 * After a successful token refresh, sends the category request again via api.queryStandardByType2,
 * using the owning handler's stored cateId.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

/**
 * Token过期刷新后重新按分类查询
 */
class CateNormListRetry extends DefaultTokenListener {

	final CateNormListHandler owner;

	CateNormListRetry(CateNormListHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onRefreshSuccess() {
		owner.api.queryStandardByType2(owner.cateId);
	}
}
