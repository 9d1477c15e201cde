/*
 * Click handler for the size 18 font choice. It closes the font dialog if shown, then calls
 * applyTextSize(18) on the content detail activity.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

class ContentDetailMenu18Listener implements View.OnClickListener {
	final NormContentDetailActivity activity;

	ContentDetailMenu18Listener(NormContentDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.fontDialog != null) {
			activity.fontDialog.dismiss();
		}
		activity.applyTextSize(18);

	}
}
