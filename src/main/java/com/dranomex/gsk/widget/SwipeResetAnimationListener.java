/*
 * When its animation ends, resets the list's scrolling state and the touched cell; unlike
 * SwipeChoiceAnimationListener it leaves every opened flag untouched.
 */
package com.dranomex.gsk.widget;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class SwipeResetAnimationListener extends AnimatorListenerAdapter {
  final SwipeListViewTouchListener touchListener;

  SwipeResetAnimationListener(SwipeListViewTouchListener paramSwipeListViewTouchListener) {
    super();
    touchListener = paramSwipeListViewTouchListener;
  }

  @Override
  public void onAnimationEnd(Animator paramAnimator) {
    touchListener.swipeListView.resetScrolling();
    touchListener.resetCell();
  }
}
