package com.dranomex.gsk.ui.activity.project;

import android.view.Gravity;
import android.view.ViewTreeObserver;

class SecondTitleGravityListener implements ViewTreeObserver.OnPreDrawListener {

	final ProjectCreateActivity activity;


	SecondTitleGravityListener(ProjectCreateActivity activity) {
		this.activity = activity;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see android.view.ViewTreeObserver.OnPreDrawListener#onPreDraw()
	 */
	@Override
	public boolean onPreDraw() {
		// Uses the same nameText alignment rule as CreateTitleGravityListener, applied before each
		// draw.
		if (activity.nameText.getLineCount() == 1) {// 字符窜在一行显示
			activity.nameText.setGravity(Gravity.RIGHT);
		} else {
			activity.nameText.setGravity(Gravity.LEFT);
		}

		return true;
	}
}
