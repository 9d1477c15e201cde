/*
 * Keeps the search screen's tab strip in step with its ViewPager. The constructor computes the
 * cursor's travel per tab and animates the cursor to the starting tab. onPageSelected recolours
 * the tab labels, changes the search hint, and slides the cursor from the tab recorded in
 * currentPosition to the new one. While a search is not completed, onPageScrolled updates the
 * hint, selectedIndex, the norm and craft switches, and the result-count title from static state
 * of NormCraftSearchFragActivity.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

class SearchTabPageChangeListener implements ViewPager.OnPageChangeListener {
	final NormCraftSearchFragActivity activity;
	/**
	 * Distance between neighbouring tab cursor spots: one cursor width plus the offset on both
	 * sides, e.g. offset 20 and width 100 give 140.
	 */
	int slideWidth;// 用于动画移动
	/**
	 * Distance across two tabs, twice slideWidth, which gives 280 in the same example.
	 */
	int slideDoubleWidth;// 用于动画移动
	List<TextView> tabViews;
	/**
	 * Set to the starting tab here and to each selected page later, so onPageSelected can choose
	 * the animation's start point.
	 */
	int currentPosition;// 用于记录上一个页卡的位置

	public SearchTabPageChangeListener(NormCraftSearchFragActivity normCraftSearchFragActivity,
			List tabViews, int firstTabIndex) {
		this.activity = normCraftSearchFragActivity;
		slideWidth = activity.cursorOffset * 2 + activity.cursorWidth;
		slideDoubleWidth = activity.cursorOffset * 4 + activity.cursorWidth * 2;// 两个页卡的距离
		this.tabViews = tabViews;
		// A firstTabIndex other than 0, 1 or 2 keeps this zero-length animation, and
		// currentPosition still takes the given index.
		Animation animation = new TranslateAnimation(0, 0, 0, 0);
		switch (firstTabIndex) {
		case 0:
			animation = new TranslateAnimation(0, 0, 0, 0);
			break;
		case 1:
			animation = new TranslateAnimation(0, slideWidth, 0, 0);
			break;
		case 2:
			animation = new TranslateAnimation(slideWidth, slideDoubleWidth, 0, 0);
			break;
		default:
			break;
		}
		currentPosition = firstTabIndex;
		// Fill-after keeps the cursor drawn at the end point, since TranslateAnimation moves only
		// the drawing and not the view's layout position.
		animation.setFillAfter(true);// True:图片停在动画结束位置
		animation.setDuration(300);
		activity.cursorImage.startAnimation(animation);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	/*
	 * (non-Javadoc)滑动到哪一页
	 * 
	 * @see
	 * android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrolled(
	 * int, float, int)
	 */

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

		// 搜索未完成状态
		if (!NormCraftSearchFragActivity.searchCompleted) {
			// 滑到全部页
			if (position == 0) {
				// These branches run on every scroll callback, not only when a page settles.
				// Position is the leftmost page in view, so during a swipe between pages 0 and 1
				// this branch runs.
				NormCraftSearchFragActivity.selectedIndex = 0;
				activity.searchEditText.setHint("搜全部");
				if (NormCraftSearchFragActivity.searchType == 0) {
					// Under searchType 0, a number search hides both switches; otherwise only the
					// norm switch shows.
					if (activity.isNumberSearch) {
						activity.craftSwitch.setVisibility(View.GONE);
						activity.normSwitch.setVisibility(View.GONE);

					} else {
						activity.craftSwitch.setVisibility(View.GONE);
						activity.normSwitch.setVisibility(View.VISIBLE);

					}

					NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
					// The all tab shows totalCount for searchType 0, but shows normCount, the same
					// count as the norm tab, under any other search type.
					NormCraftSearchFragActivity.historyTitle.setText("共"
							+ NormCraftSearchFragActivity.totalCount + "条搜索结果");
				} else {
					activity.craftSwitch.setVisibility(View.VISIBLE);
					activity.normSwitch.setVisibility(View.GONE);
					NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
					NormCraftSearchFragActivity.historyTitle.setText("共"
							+ NormCraftSearchFragActivity.normCount + "条强条结果");
				}

			}
			// 滑到搜规范
			if (1 == position) {
				activity.searchEditText.setHint("搜规范");
				NormCraftSearchFragActivity.selectedIndex = 1;
				if (NormCraftSearchFragActivity.searchType == 0) {
					if (activity.isNumberSearch) {
						activity.craftSwitch.setVisibility(View.GONE);
						activity.normSwitch.setVisibility(View.GONE);

					} else {
						activity.craftSwitch.setVisibility(View.GONE);
						activity.normSwitch.setVisibility(View.VISIBLE);
					}

					NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
					NormCraftSearchFragActivity.historyTitle.setText("共"
							+ NormCraftSearchFragActivity.normCount + "条搜索结果");
				} else {
					activity.craftSwitch.setVisibility(View.VISIBLE);
					activity.normSwitch.setVisibility(View.GONE);
					NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
					NormCraftSearchFragActivity.historyTitle.setText("共"
							+ NormCraftSearchFragActivity.normCount + "条强条结果");
				}

			}
			// 滑到搜工艺
			if (2 == position) {
				activity.searchEditText.setHint("搜工艺");

				NormCraftSearchFragActivity.selectedIndex = 2;
				// The craft tab hides both switches for any search type. Its title text is the
				// same in both branches, but only searchType 0 makes the title visible.
				activity.normSwitch.setVisibility(View.GONE);
				activity.craftSwitch.setVisibility(View.GONE);
				if (NormCraftSearchFragActivity.searchType == 0) {
					NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
					NormCraftSearchFragActivity.historyTitle.setText("共"
							+ NormCraftSearchFragActivity.craftCount + "条搜索结果");
				} else {
					NormCraftSearchFragActivity.historyTitle.setText("共"
							+ NormCraftSearchFragActivity.craftCount + "条搜索结果");
				}

			}
		} else {
			// After a search completes, scrolling acts only while history is shown, hiding the
			// static empty view named in the case for that position.
			if (activity.isHistoryShown) {
				switch (position) {
				case 0:
					SearchNormListFragment.emptyLayout.setVisibility(View.GONE);
					break;
				case 1:
					SearchCraftListFragment.emptyView.setVisibility(View.GONE);
					break;
				case 2:
					SearchAllListFragment.emptyView.setVisibility(View.GONE);
					break;
				default:
					break;
				}
			}
		}

	}

	/*
	 * (non-Javadoc)选择了哪一页
	 * 
	 * @see
	 * android.support.v4.view.ViewPager.OnPageChangeListener#onPageSelected(
	 * int)
	 */

	@Override
	public void onPageSelected(int pageIndex) {

		// Every label is first reset to the normal colour and the selected one is then set to
		// orange, so exactly one label is highlighted when pageIndex is in range.
		int size = tabViews.size();
		for (int i = 0; i < size; i++) {

			tabViews.get(i).setTextColor(
					activity.getResources().getColor(R.color.sign_in_word));
			if (i == pageIndex) {
				tabViews.get(pageIndex).setTextColor(
						activity.getResources().getColor(R.color.sign_in_word_orange));
			}
		}
		Animation animation = null;
		// pageIndex must be 0, 1 or 2, since no other case assigns an animation. For page 0, any
		// previous tab other than 1 is treated as tab 2 for the start point.
		switch (pageIndex) {

		case 0:
			activity.searchEditText.setHint("搜全部");
			if (currentPosition == 1) {
				animation = new TranslateAnimation(slideWidth, 0, 0, 0);
			} else {
				animation = new TranslateAnimation(slideDoubleWidth, 0, 0,
						0);
			}

			break;
		case 1:
			activity.searchEditText.setHint("搜规范");
			if (currentPosition == 0) {
				// Coming from tab 0, the start point is cursorOffset, whereas the constructor uses
				// 0 as tab 0's spot.
				animation = new TranslateAnimation(activity.cursorOffset, slideWidth, 0, 0);
			} else {
				animation = new TranslateAnimation(slideDoubleWidth, slideWidth,
						0, 0);
			}

			break;
		case 2:
			activity.searchEditText.setHint("搜工艺");
			if (currentPosition == 0) {
				animation = new TranslateAnimation(activity.cursorOffset, slideDoubleWidth, 0, 0);
			} else {
				animation = new TranslateAnimation(slideWidth, slideDoubleWidth,
						0, 0);
			}

			break;
		default:
			break;
		}

		// Recording the page here makes the next selection slide from this tab.
		currentPosition = pageIndex;
		animation.setFillAfter(true);// True:图片停在动画结束位置
		animation.setDuration(300);
		activity.cursorImage.startAnimation(animation);

	}
}
