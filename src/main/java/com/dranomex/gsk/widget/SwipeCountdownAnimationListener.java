/*
 * Counts down dismiss animations: each one that ends decrements the shared
 * dismissAnimationRefCount, and only the last to finish, when the count reaches 0, triggers
 * processPendingDismisses, so rows are removed together after every animation is done.
 */
package com.dranomex.gsk.widget;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class SwipeCountdownAnimationListener extends AnimatorListenerAdapter {
	SwipeCountdownAnimationListener(SwipeListViewTouchListener paramSwipeListViewTouchListener, int paramInt) {
		super();
		touchListener = paramSwipeListViewTouchListener;
		this.position = paramInt;
	}

    final SwipeListViewTouchListener touchListener;
    final int position;

	@Override
	public void onAnimationEnd(Animator paramAnimator) {
		--touchListener.dismissAnimationRefCount;
		if (touchListener.dismissAnimationRefCount == 0) {
			touchListener.processPendingDismisses(position);
		}
	}
}
