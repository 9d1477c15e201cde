/*
 * Keeps the album's page label in step with the pager by writing a 1-based "current/total" string
 * into AlbumItemActivity's label each time a page is selected.
 */
package com.dranomex.gsk.ui.activity.camera;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class PageChangeListener implements OnPageChangeListener {

	final AlbumItemActivity activity;

	PageChangeListener(AlbumItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// At position 0 of 3 pages the label reads "1/3"; with no adapter attached it reads "0/0".
		if (this.activity.viewPager.getAdapter() != null) {
			String indexText = Integer.toString(position + 1) + "/"
					+ Integer.toString(this.activity.viewPager.getAdapter().getCount());
			this.activity.pageIndexText.setText(indexText);
		} else {
			this.activity.pageIndexText.setText("0/0");
		}
	}

}
