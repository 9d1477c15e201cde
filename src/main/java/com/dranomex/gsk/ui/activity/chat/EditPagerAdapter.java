package com.dranomex.gsk.ui.activity.chat;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per photo of NextEditActivity: the EditFragments in activity.fragments.
 */
class EditPagerAdapter extends FragmentPagerAdapter {
	final NextEditActivity activity;

	EditPagerAdapter(NextEditActivity activity, FragmentManager fm) {
		super(fm);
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
