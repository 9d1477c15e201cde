/*
 * Follows paging in the search activity's three-tab ViewPager. The constructor places cursorImage
 * under the starting tab. onPageSelected recolours the tab titles and slides the cursor from
 * currentPosition to the new tab with a 300 ms TranslateAnimation. onPageScrolled updates the
 * search hint, the prev/next buttons and the result count while the user drags. The counts,
 * sortOrder and isSearchPending are static fields of NormCraftSearchActivity that the handler also
 * writes.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

/**
 * 分页改变事件
 *
 */
class NormCraftSearchPageListener implements OnPageChangeListener{
	final NormCraftSearchActivity activity;
	
	int currentPosition;
	int firstOffset;
	int secondOffset;
	List<TextView> tabs;
	
	public NormCraftSearchPageListener(NormCraftSearchActivity context, List tabs, int coordinate){
		activity = context;
		// One tab step is the gap on both sides plus the cursor width. For example, cursorOffset
		// 20 and cursorWidth 100 give firstOffset 140 and secondOffset 280.
		firstOffset = (activity.cursorOffset*2) + activity.cursorWidth;
		secondOffset = (activity.cursorOffset*4) + (activity.cursorWidth*2);
		this.tabs = tabs;
		// A coordinate outside 0–2 keeps this zero-length animation, so the cursor stays at its
		// layout position.
		Animation animation = new TranslateAnimation(0,0,0,0);
		switch (coordinate) {
			case 0:animation = new TranslateAnimation(0,0,0,0);break;
			case 1:animation = new TranslateAnimation(0,firstOffset,0,0);break;
			// This animation starts at firstOffset rather than 0, so the cursor visibly slides
			// from tab 1 to tab 2.
			case 2:animation = new TranslateAnimation(firstOffset,secondOffset,0,0);break;
			default:
				break;
		}
		// Stored so that the first onPageSelected knows where the cursor currently sits.
		currentPosition = coordinate;
		// TranslateAnimation does not move the view itself. Fill-after keeps the cursor drawn at
		// the end offset, which the next animation then starts from.
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.cursorImage.startAnimation(animation);
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	/**
	 * Runs on every scroll frame, with position the leftmost visible page. So the hint, buttons and
	 * count change while dragging, before a page is selected.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		// Updates are skipped while a search is pending, so the history text set by the handler is
		// not overwritten during a drag.
		if(NormCraftSearchActivity.isSearchPending == false){
			switch(position){
				case 0:
					// lastVisibleIndex is kept in step with the leftmost visible page as the user
					// scrolls, not only when a page is selected.
					NormCraftSearchActivity.lastVisibleIndex = 0;
					activity.searchEditText.setHint("搜全部");
					if (NormCraftSearchActivity.sortOrder == 0) {
						if (activity.isNumberMode) {
							activity.nextButton.setVisibility(View.GONE);
							activity.prevButton.setVisibility(View.GONE);
						} else {
							activity.nextButton.setVisibility(View.GONE);
							activity.prevButton.setVisibility(View.VISIBLE);
						}
	
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.totalCount + "条搜索结果");
					}else {
						activity.nextButton.setVisibility(View.VISIBLE);
						activity.prevButton.setVisibility(View.GONE);
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.normCount + "条强条结果");
					}
					break;
				
				case 1:
					activity.searchEditText.setHint("搜规范");
					NormCraftSearchActivity.lastVisibleIndex = 1;
					if (NormCraftSearchActivity.sortOrder == 0) {
						if (activity.isNumberMode) {
							activity.nextButton.setVisibility(View.GONE);
							activity.prevButton.setVisibility(View.GONE);
						} else {
							activity.nextButton.setVisibility(View.GONE);
							activity.prevButton.setVisibility(View.VISIBLE);
						}
	
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.normCount + "条搜索结果");
					}else {
						activity.nextButton.setVisibility(View.VISIBLE);
						activity.prevButton.setVisibility(View.GONE);
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.normCount + "条强条结果");
					}
					break;
				
				case 2:
					activity.searchEditText.setHint("搜工艺");
					NormCraftSearchActivity.lastVisibleIndex = 2;
					activity.prevButton.setVisibility(View.GONE);
					activity.nextButton.setVisibility(View.GONE);
					// Both branches set the same text. Only sortOrder 0 also forces the hint to be
					// visible.
					if(NormCraftSearchActivity.sortOrder == 0){
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.craftCount + "条搜索结果");
					}else{
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.craftCount + "条搜索结果");
					}
					break;
			}
		}
	}

	@Override
	public void onPageSelected(int position) {
		int len = tabs.size();
		// Every title is first set grey and the matching one set white, so only the selected tab
		// stays highlighted.
		for(int i=0; i<len; i++){
			tabs.get(i).setTextColor(activity.getResources().getColor(R.color.grey));
			if(i == position){
				tabs.get(position).setTextColor(activity.getResources().getColor(R.color.white));
			}
		}
		Animation animation = null;
		switch (position) {
			case 0:
				activity.searchEditText.setHint("搜全部");
				// The start offset comes from currentPosition: arriving from tab 1 starts at
				// firstOffset, and any other tab starts at secondOffset.
				if (currentPosition == 1) {
					animation = new TranslateAnimation(firstOffset, 0, 0, 0);
				} else {
					animation = new TranslateAnimation(secondOffset, 0, 0, 0);
				}
				break;
			case 1:
				activity.searchEditText.setHint("搜规范");
				if (currentPosition == 0) {
					// Leaving tab 0 starts at activity.cursorOffset, not at 0 as in the
					// constructor. With cursorOffset 20 this slides from 20 to 140.
					animation = new TranslateAnimation(activity.cursorOffset, firstOffset, 0, 0);
				} else {
					animation = new TranslateAnimation(secondOffset, firstOffset, 0, 0);
				}
				break;
			case 2:
				activity.searchEditText.setHint("搜工艺");
				if (currentPosition == 0) {
					animation = new TranslateAnimation(activity.cursorOffset, secondOffset, 0, 0);
				} else {
					animation = new TranslateAnimation(firstOffset, secondOffset, 0, 0);
				}				
				break;
		}
		// Updated before the animation starts, so the next selection begins from this tab.
		currentPosition = position;
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.cursorImage.startAnimation(animation);
	}

}
