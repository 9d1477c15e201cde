/*
 * Two-tab counterpart of the search page listener, for NormCraftActivity. The constructor places
 * indicatorImage under the starting tab. onPageSelected recolours the titles and slides the
 * indicator between the two tabs with 300 ms translate animations. Scroll callbacks do nothing
 * here.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

/**
 * 分页改变事件
 *
 */
class NormCraftTabPageListener implements OnPageChangeListener{
	final NormCraftActivity activity;

	int currentPosition;
	int indicatorOffset;
	List<TextView> tabs;

	public NormCraftTabPageListener(NormCraftActivity context, List tabs, int coordinate){
		this.activity = context;
		// This field shadows activity.indicatorOffset and holds one full tab step instead. For
		// example, an activity offset of 30 and a width of 120 give 180.
		this.indicatorOffset = (activity.indicatorOffset*2) + activity.indicatorWidth;
		this.tabs = tabs;
		// Any coordinate other than 0 or 1 keeps this zero-length animation.
		Animation animation = new TranslateAnimation(0,0,0,0);
		switch (coordinate) {
			case 0:animation = new TranslateAnimation(0,0,0,0);break;
			case 1:animation = new TranslateAnimation(0,indicatorOffset,0,0);break;
			default:
				break;
		}
		// Saved so that onPageSelected can tell which tab the indicator is leaving.
		currentPosition = coordinate;
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.indicatorImage.startAnimation(animation);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		int len = tabs.size();
		for(int i=0; i<len; i++){
			tabs.get(i).setTextColor(activity.getResources().getColor(R.color.grey));
			if(i == position){
				tabs.get(position).setTextColor(activity.getResources().getColor(R.color.white));
			}
		}
		Animation animation = null;
		switch (position) {
			case 0:
				if (currentPosition == 1) {
				// Returning to tab 0 slides the indicator from one full step back to 0.
				animation = new TranslateAnimation(indicatorOffset, 0, 0, 0);
				}
				break;
			case 1:
				if (currentPosition == 0) {
				// Starts at the activity's gap offset, not at 0, then moves to one full step. With
				// the numbers above this is 30 to 180.
				animation = new TranslateAnimation(activity.indicatorOffset, indicatorOffset, 0, 0);
				}

				break;
		}
		currentPosition = position;
		// Fill-after keeps the indicator drawn at the end offset after the animation finishes.
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.indicatorImage.startAnimation(animation);
	}

}
