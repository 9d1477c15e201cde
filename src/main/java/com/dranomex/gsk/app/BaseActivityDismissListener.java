/*
 * Click handler that dismisses a BaseActivity dialog, clears the reference and logs out; the null
 * check makes repeated clicks do nothing.
 */
package com.dranomex.gsk.app;

import android.view.View;

class BaseActivityDismissListener implements View.OnClickListener {

	private final BaseActivity activity;
	
	BaseActivityDismissListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
			activity.dialog = null;
			activity.logout();
		}
	}

}
