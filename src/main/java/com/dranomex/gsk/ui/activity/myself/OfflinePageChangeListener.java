package com.dranomex.gsk.ui.activity.myself;

import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

/**
 * On a page change: highlights the tab of the page, moves the indicator under it and leaves edit
 * mode, so the new page starts in browsing state.
 */
class OfflinePageChangeListener implements ViewPager.OnPageChangeListener {
	final MyOfflineFileActivity activity;
	private final List<TextView> tabViews;
	private int currentIndex;

	OfflinePageChangeListener(MyOfflineFileActivity activity, List<TextView> tabViews, int currentIndex) {
		this.activity = activity;
		this.tabViews = tabViews;
		this.currentIndex = currentIndex;
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0, size = tabViews.size(); i < size; i++) {
			tabViews.get(i).setTextColor(activity.getResources().getColor(i == position ? R.color.RGB_187 : R.color.RGB_189));
		}
		// Each tab is 2 * offset + indicator width wide.
		int tabWidth = activity.indicatorOffset * 2 + activity.indicatorWidth;
		Matrix matrix = new Matrix();
		matrix.postTranslate(activity.indicatorOffset + tabWidth * position, 0);
		activity.indicator.setImageMatrix(matrix);
		currentIndex = position;
		activity.editMode = true;
		activity.refreshEditState();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
