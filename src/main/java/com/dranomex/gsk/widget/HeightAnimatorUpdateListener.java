/*
 * Animates a view's height: on every animator frame it copies the animated Integer into the held
 * LayoutParams' height and reapplies those params to the view.
 */
package com.dranomex.gsk.widget;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;

class HeightAnimatorUpdateListener implements AnimatorUpdateListener {
  final SwipeListViewTouchListener touchListener;
  final ViewGroup.LayoutParams lp;
  final View view;

  HeightAnimatorUpdateListener(SwipeListViewTouchListener paramSwipeListViewTouchListener,
      ViewGroup.LayoutParams paramLayoutParams, View paramView) {
    touchListener = paramSwipeListViewTouchListener;
    lp = paramLayoutParams;
    view = paramView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
    // The cast requires an int-valued animator; a float animator would throw ClassCastException
    // here.
    lp.height = ((Integer)paramValueAnimator.getAnimatedValue()).intValue();
    // Reassigning the params makes the view request a new layout; changing lp.height alone would
    // not resize it on screen.
    view.setLayoutParams(lp);
  }
}
