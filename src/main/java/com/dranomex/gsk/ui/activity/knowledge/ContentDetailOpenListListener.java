/*
 * Click handler that starts NormDetailListActivity for the detail screen's current sectionId,
 * passing the activity's sourceActivity value through unchanged.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

class ContentDetailOpenListListener implements View.OnClickListener{
	final NormContentDetailActivity activity;

	ContentDetailOpenListListener(NormContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NormDetailListActivity.startActivity(activity, activity.sectionId,activity.sourceActivity);
	}
}
