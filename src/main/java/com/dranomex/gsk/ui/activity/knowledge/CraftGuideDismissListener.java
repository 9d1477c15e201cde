/*
 * When tapped, hides the detail page's guide overlay and stores guideKey as true in the private
 * "guide" preferences, so the dismissal persists across launches.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class CraftGuideDismissListener implements View.OnClickListener {

	final CraftContentDetailActivity activity;
	final String guideKey;

	CraftGuideDismissListener(CraftContentDetailActivity activity, String guideKey) {
		this.activity = activity;
		this.guideKey = guideKey;
	}

	@Override
	public void onClick(View v) {
		activity.guideLayout.setVisibility(View.GONE);
		SharedPreferences sp = activity.getSharedPreferences("guide", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putBoolean(this.guideKey, true);
		// commit writes synchronously on the calling thread, unlike apply.
		edit.commit();
	}
}
