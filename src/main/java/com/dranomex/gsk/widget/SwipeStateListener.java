/*
 * Pair of callbacks for the start and end of a swipe.
 */
package com.dranomex.gsk.widget;

public abstract interface SwipeStateListener{
    void onSwipeStart();

    void onSwipeEnd();
}
