package com.dranomex.gsk.widget;

import android.support.v4.view.ViewPager;

/**
 * Moves EmoGridView's page indicator to the page swiped to.
 */
class EmoPageChangeListener implements ViewPager.OnPageChangeListener {
	final EmoGridView gridView;

	EmoPageChangeListener(EmoGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onPageSelected(int position) {
		gridView.selectPage(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
