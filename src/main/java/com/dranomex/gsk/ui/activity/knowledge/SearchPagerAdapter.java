/*
 * Supplies the search-result pages of NormCraftSearchFragActivity to its ViewPager, taking each
 * fragment from the activity's fragments list and logging pager lifecycle calls.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.common.Logger;

import java.util.List;

class SearchPagerAdapter extends FragmentPagerAdapter {

	public SearchPagerAdapter(NormCraftSearchFragActivity normCraftSearchFragActivity,
			FragmentManager fm) {
		super(fm);

		this.activity = normCraftSearchFragActivity;

	}

	private List<Fragment> fragments;

	final NormCraftSearchFragActivity activity;

	@Override
	public void finishUpdate(View container) {

		super.finishUpdate(container);
		Logger.getLogger(NormCraftSearchFragActivity.class).info("finishUpdate()");
	}

	@Override
	public int getCount() {
		// The count is fixed at 3, so activity.fragments must hold at least three entries in page
		// order, or getItem fails with an index error.
		return 3;
	}

	@Override
	public Fragment getItem(int position) {
		Logger.getLogger(NormCraftSearchFragActivity.class).info("getItem()");
		// FragmentPagerAdapter calls getItem only when no fragment for that position is already
		// attached to the FragmentManager, so later visits reuse the attached fragment.
		return activity.fragments.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Logger.getLogger(NormCraftSearchFragActivity.class).info("instantiateItem()---begin");
		Object obj = super.instantiateItem(container, position);
		Logger.getLogger(NormCraftSearchFragActivity.class).info("instantiateItem()---end");
		return obj;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		Logger.getLogger(NormCraftSearchFragActivity.class).info("setPrimaryItem()");
	}

}
