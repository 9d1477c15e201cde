/*
 * Closes the action dialog if it exists, then opens the activity's font size dialog through
 * showFontSizeDialog.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

class ReloadContentListener implements View.OnClickListener {

	final CraftContentDetailActivity activity;

	ReloadContentListener(CraftContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (this.activity.actionDialog != null) {
			this.activity.actionDialog.dismiss();
		}
		this.activity.showFontSizeDialog();
	}
}
