/*
 * Activity version of the all-results load-more. Under head state 3 it sets the static
 * NormCraftSearchActivity.isLoading flag, advances its pageIndex and requests that page.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import com.dranomex.gsk.widget.ActionCallback;
import com.dranomex.gsk.widget.SingleLayoutListView;

class SearchAllListLoadMoreListener implements ActionCallback {
    final SearchAllListActivity activity;

    SearchAllListLoadMoreListener(final SearchAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // Other head states leave the static paging state untouched.
        if (SingleLayoutListView.getHeadState() == 3) {
            NormCraftSearchActivity.isLoading = true;
            NormCraftSearchActivity.pageIndex++;
            // sortOrder is passed in the argument position that other callers fill with a search
            // type.
            NormCraftSearchActivity.contentApi.searchStandardsPaged(
                    NormCraftSearchActivity.keyword,
                    NormCraftSearchActivity.pageIndex,
                    NormCraftSearchActivity.pageSize,
                    NormCraftSearchActivity.sortOrder, 0);
        }
    }
}
