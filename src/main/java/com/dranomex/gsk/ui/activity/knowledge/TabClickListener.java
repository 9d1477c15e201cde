/*
 * Each tab label gets one of these holding its page index; a click moves the ViewPager to that
 * page, which reports the change to its page change listener.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final NormCraftSearchFragActivity activity;
	private int index = 0;

	public TabClickListener(NormCraftSearchFragActivity normCraftSearchFragActivity,
			int i) {
		this.activity = normCraftSearchFragActivity;
		index = i;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(index);
	}
}
