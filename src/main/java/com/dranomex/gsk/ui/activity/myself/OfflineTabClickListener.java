package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

/**
 * A tap on a tab shows its page in the pager.
 */
class OfflineTabClickListener implements View.OnClickListener {
	final MyOfflineFileActivity activity;
	private final int index;

	OfflineTabClickListener(MyOfflineFileActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(index);
	}
}
