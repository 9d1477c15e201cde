/*
 * Starts a load-more on a SingleLayoutListView when clicked and loading more is allowed.
 * loadMoreState 1 acts as the in-progress marker: it is set before onLoadMore runs and blocks
 * further starts while it holds.
 */
package com.dranomex.gsk.widget;

import android.view.View;

class SingleLayoutClickListener implements View.OnClickListener {
  final SingleLayoutListView listView;

  SingleLayoutClickListener(SingleLayoutListView paramSingleLayoutListView) {
    listView = paramSingleLayoutListView;
  }

  @Override
  public void onClick(View paramView) {
    if (listView.canLoadMore) {
      if (listView.autoLoadMore) {
        // In auto-load mode a load also waits while refreshState is 2.
        if ((listView.loadMoreState != 1) && (listView.refreshState != 2)) {
        	listView.loadMoreState = 1;
        	listView.onLoadMore();
        }
      } else if (listView.loadMoreState != 1) {
        listView.loadMoreState = 1;
        listView.onLoadMore();
      }
    }
  }
}
