/*
 * Category prompt click handler that starts a fresh search. It resets the search type and paging,
 * takes the clicked prompt as the keyword, hides the soft keyboard, requests page 1, shows the
 * ascending sort icon and writes the keyword into the search box.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;
import android.widget.AdapterView;

class NormSearchSuggestClickListener implements AdapterView.OnItemClickListener {
    final NormSearchActivity activity;

    NormSearchSuggestClickListener(final NormSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.searchType = 0;
        activity.pageIndex = 1;
        // With loadingMore false, NormSearchHandler replaces the results of this request instead
        // of appending them.
        activity.loadingMore = false;

        // The prompt's string form is trimmed, so surrounding whitespace is not sent with the
        // query.
        activity.keyword = activity.lenovoPrompts.get(position).toString().trim();
        activity.inputMethodManager.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
        activity.contentApi.searchStandardsPaged(activity.keyword, activity.pageIndex,
                activity.pageSize, activity.searchType, 0);
        activity.sortAscImage.setVisibility(View.VISIBLE);
        activity.sortDescImage.setVisibility(View.GONE);
        activity.setSearchText(activity.keyword);
    }
}
