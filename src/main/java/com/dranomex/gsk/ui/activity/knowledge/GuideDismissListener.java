/*
 * Click handler for a one-time guide overlay. It hides the guide layout and records in the private
 * "guide" preferences that the given key has been seen.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class GuideDismissListener implements View.OnClickListener{
	final NormContentDetailActivity activity;
	/**
	 * Preference key that is written as true when the overlay is dismissed.
	 */
	final String guideKey;

	GuideDismissListener(NormContentDetailActivity activity,String guideKey) {
		this.activity = activity;
		this.guideKey=guideKey;
	}

	@Override
	public void onClick(View v) {
		activity.guideLayout.setVisibility(View.GONE);
		SharedPreferences settings = activity.getSharedPreferences("guide", Context.MODE_PRIVATE);
		SharedPreferences.Editor sEditor = settings.edit();
		sEditor.putBoolean(guideKey, true);
		// commit writes synchronously, so the flag is stored before the click handler returns.
		sEditor.commit();
	}
	
}
