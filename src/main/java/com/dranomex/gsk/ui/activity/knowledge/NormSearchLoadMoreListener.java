/*
 * Load-more callback for norm search results: sets loadingMore so the handler appends the next
 * page, advances pageIndex and requests that page.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import com.dranomex.gsk.widget.ActionCallback;

class NormSearchLoadMoreListener implements ActionCallback {
    final NormSearchActivity activity;

    NormSearchLoadMoreListener(final NormSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.loadingMore = true;
        activity.pageIndex++;
        // Keyword, page size and search type are reused from the current search.
        activity.contentApi.searchStandardsPaged(activity.keyword, activity.pageIndex,
                activity.pageSize, activity.searchType, 0);
    }
}
