/*
 * Load-more callback for the all-results fragment. When SingleLayoutListView reports head state 3,
 * it sets NormCraftSearchFragActivity's static isLoadingMore flag, advances its static pageIndex
 * and requests that page with the static keyword, page size and search type.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import com.dranomex.gsk.widget.ActionCallback;
import com.dranomex.gsk.widget.SingleLayoutListView;

// 加载更多 接口
class SearchAllListFragLoadMoreListener implements ActionCallback {
    final SearchAllListFragment fragment;

    SearchAllListFragLoadMoreListener(final SearchAllListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        // Any other head state skips the request and leaves pageIndex unchanged.
        if (SingleLayoutListView.getHeadState() == 3) {
            NormCraftSearchFragActivity.isLoadingMore = true;
            // The page counter is static and shared with the norm-list fragment listener, so both
            // move the same index.
            NormCraftSearchFragActivity.pageIndex++;
            NormCraftSearchFragActivity.contentApi
                    .searchStandardsPaged(NormCraftSearchFragActivity.searchKeyword,
                            NormCraftSearchFragActivity.pageIndex,
                            NormCraftSearchFragActivity.pageSize,
                            NormCraftSearchFragActivity.searchType, 0);
        }
    }

}
