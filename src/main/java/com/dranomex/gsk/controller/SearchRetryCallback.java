/*
 * On a successful token refresh, repeats searchProjectFile with the same keyword, project, page
 * and size the failed search used.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class SearchRetryCallback extends DefaultTokenListener {
    final private SearchProjectFileCallback owner;

    SearchRetryCallback(SearchProjectFileCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRefreshSuccess() {
        owner.owner.searchProjectFile(owner.keyword, owner.prjId, owner.pageNum, owner.maxNum);
    }
}
