/*
 * Ends a swipe-out animation: when swap is set, every opened row is closed and the swiped view at
 * position is handed to performDismiss; resetCell runs whether or not a dismissal happened.
 */
package com.dranomex.gsk.widget;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class SwipeDismissAnimationListener extends AnimatorListenerAdapter {
  final SwipeListViewTouchListener touchListener;
  final boolean swap;
  final View view;
  final int position;

  SwipeDismissAnimationListener(
      SwipeListViewTouchListener paramSwipeListViewTouchListener,
      boolean paramBoolean, View paramView, int paramInt) {
    super();
    touchListener = paramSwipeListViewTouchListener;
    swap = paramBoolean;
    view = paramView;
    position = paramInt;
  }

  @Override
  public void onAnimationEnd(Animator paramAnimator) {
    if (swap) {
      // Closing opened rows first leaves no other row open while this one is removed.
      touchListener.closeOpenedItems();
      touchListener.performDismiss(view, position, true);
    }
    touchListener.resetCell();
  }
}
