/*
 * Re-enables the content activity's back button by setting canGoBack, once the delayed post from a
 * web back step fires one second later.
 */
package com.dranomex.gsk.ui.activity.topnews;

class BackEnableRunnable implements Runnable {
    final TopNewsContentActivtiy activity;

    BackEnableRunnable(TopNewsContentActivtiy activtiy) {
        this.activity = activtiy;
    }

    @Override
    public void run() {
        activity.canGoBack = true;
    }
}
