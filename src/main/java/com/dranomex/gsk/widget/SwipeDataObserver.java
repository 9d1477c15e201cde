/*
 * Relays adapter data changes: the SwipeListView hears onListChanged first, then its touch
 * listener resets its per-row item state.
 */
package com.dranomex.gsk.widget;

import android.database.DataSetObserver;

class SwipeDataObserver extends DataSetObserver {
  final SwipeListView swipeListView;

  SwipeDataObserver(SwipeListView paramSwipeListView) {
    super();
    swipeListView = paramSwipeListView;
  }

  @Override
  public void onChanged() {
    super.onChanged();
    swipeListView.onListChanged();
    swipeListView.touchListener.resetItems();
  }
}
