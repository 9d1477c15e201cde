package com.dranomex.gsk.ui.activity.project;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of ProjectCertificateActivity: one fragment each.
 */
class CertificatePagerAdapter extends FragmentPagerAdapter {
	final ProjectCertificateActivity activity;
	final List<Fragment> fragments;

	CertificatePagerAdapter(ProjectCertificateActivity activity, FragmentManager manager, List<Fragment> fragments) {
		super(manager);
		this.activity = activity;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
