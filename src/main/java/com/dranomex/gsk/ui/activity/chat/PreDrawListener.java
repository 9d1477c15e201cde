package com.dranomex.gsk.ui.activity.chat;

import android.view.ViewTreeObserver;

/**
 * Reads the size of NextEditActivity's root layout once it is measured (panelWidth/panelHeight,
 * the area the photo pages are drawn in).
 */
class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final NextEditActivity activity;

	PreDrawListener(NextEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		if (activity.panelHeight == 0) {
			activity.panelWidth = activity.rootLayout.getMeasuredWidth();
			activity.panelHeight = activity.rootLayout.getMeasuredHeight();
		}
		return true;
	}
}
