/*
 * Pairs a list position with its row view so a collection of them can be sorted; compareTo casts
 * its argument and delegates to compareByPosition.
 */
package com.dranomex.gsk.widget;

import android.view.View;

class PositionedView implements Comparable {
  final SwipeListViewTouchListener touchListener;
  public int position;
  public View view;

  public PositionedView(SwipeListViewTouchListener paramSwipeListViewTouchListener, int paramInt, View paramView)
  {
    this.touchListener = paramSwipeListViewTouchListener;
    this.position = paramInt;
    this.view = paramView;
  }

  // Sorts by descending position
  public int compareByPosition(PositionedView paramPositionedView) {
    // Example: this at 2 and the other at 5 yields 3, a positive result, so the view at 5 sorts
    // ahead of the one at 2.
    return paramPositionedView.position - this.position;
  }

  @Override
  public int compareTo(Object paramObject) {
    return compareByPosition((PositionedView)paramObject);
  }
}
