package com.dranomex.gsk.ui.activity.login;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of the intro guide: the activity's fragments, in order.
 */
class GuidePagerAdapter extends FragmentPagerAdapter {
	final ActivityGuide activity;

	GuidePagerAdapter(ActivityGuide activity, FragmentManager fragmentManager) {
		super(fragmentManager);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}

	@Override
	public int getCount() {
		return activity.fragments.size();
	}
}
