package com.dranomex.gsk.ui.activity.project;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

/**
 * ProjectCertificateActivity's two tabs: colours the selected tab title and slides the indicator
 * under it (same moves as ProjectTabPageChangeListener).
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final ProjectCertificateActivity activity;
	final List<TextView> tabViews;
	int currentPage;

	TabPageChangeListener(ProjectCertificateActivity activity, List<TextView> tabViews, int index) {
		this.activity = activity;
		this.tabViews = tabViews;
		this.currentPage = index;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int index) {
		for (int i = 0; i < tabViews.size(); i++) {
			tabViews.get(i).setTextColor(activity.getResources().getColor(
					i == index ? R.color.black3 : R.color.gray2));
		}
		int tabStep = activity.tabOffset * 2 + activity.tabWidth;
		Animation animation = new TranslateAnimation(currentPage * tabStep, index * tabStep, 0, 0);
		currentPage = index;
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.tabIndicator.startAnimation(animation);
	}
}
