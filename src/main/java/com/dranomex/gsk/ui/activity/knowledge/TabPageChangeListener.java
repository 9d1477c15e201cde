/*
 * Page-change listener for CommunityActivity's tab pager that recolors the tab titles and slides
 * the cursor image under the selected tab. The constructor places the cursor at the starting tab.
 * onPageSelected animates from the remembered currentPosition to the new page, then stores that
 * page for the next move. Cursor moves are defined only for positions 0 to 2.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

class TabPageChangeListener implements ViewPager.OnPageChangeListener{
	final CommunityActivity activity;
	
	// 记录当前页
	int currentPosition;
	/**
	 * Distance between adjacent tab positions: the cursor width plus its offset on both sides. For
	 * example, offset 10 and width 60 give 80.
	 */
	int indicatorWidth;
	/**
	 * Distance from the first tab to the third, twice indicatorWidth. That is 160 in the example
	 * above.
	 */
	int indicatorOffset;
	List<TextView> tabViews;

	public TabPageChangeListener(CommunityActivity activity,List tabViews,int positon) {
		super();
		this.activity = activity;
		indicatorWidth = activity.cursorOffset * 2 + activity.cursorWidth;
		indicatorOffset=indicatorWidth*2;
		this.tabViews=tabViews;
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 0);
		// Only position 1 moves the cursor at start, by one indicatorWidth. Position 0 and any
		// other value keep the zero-length animation.
		switch (positon) {
		case 0:
			animation = new TranslateAnimation(0, 0, 0, 0);
			break;
		case 1:
			animation = new TranslateAnimation(0, indicatorWidth, 0, 0);
			break;
		}

		currentPosition=positon;
		// fillAfter keeps the cursor at the animation's end point. Without it, the view animation
		// would snap back.
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.cursorImage.startAnimation(animation);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// Every tab gets the unselected color, then the tab at position is overwritten with the
		// selected color.
		int count=tabViews.size();
		for (int i = 0 ; i < count; i++) {
			tabViews.get(i).setTextColor(activity.getResources().getColor(R.color.unSelected_tab_color));
			if (i==position) {
				tabViews.get(position).setTextColor(activity.getResources().getColor(R.color.selected_tab_color));
			}
		}
		
		Animation animation = null;
		switch (position) {
		case 0:
			if(currentPosition==1){
				animation = new TranslateAnimation(indicatorWidth, 0, 0, 0);
			}else if(currentPosition==2){
				animation = new TranslateAnimation(indicatorOffset, 0, 0, 0);
			}
			break;
		case 1:
			if(currentPosition==0){
				// Moves from tab 0 start at cursorOffset rather than 0. For example, 0 to 1 with
				// offset 10 and width 60 slides from 10 to 80.
				animation = new TranslateAnimation(activity.cursorOffset, indicatorWidth, 0, 0);
			}else if(currentPosition==2){
				animation = new TranslateAnimation(indicatorOffset, indicatorWidth, 0, 0);
			}
			break;
		case 2:
			if(currentPosition==0){
				animation = new TranslateAnimation(activity.cursorOffset, indicatorOffset, 0, 0);
			}else if(currentPosition==1){
				animation = new TranslateAnimation(indicatorWidth, indicatorOffset, 0, 0);
			}
			break;	
		}
		// currentPosition is updated before the animation starts, so the next selection computes
		// its start point from this page.
		currentPosition=position;					
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.cursorImage.startAnimation(animation);
	}

}
