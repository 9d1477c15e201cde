/*
 * Text size option: closes the font dialog if it exists, then applies size 14 through the
 * activity's applyTextSize.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

class TextSize14Listener implements View.OnClickListener {

	final CraftContentDetailActivity activity;

	TextSize14Listener(CraftContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (this.activity.fontDialog != null) {
			this.activity.fontDialog.dismiss();
		}
		this.activity.applyTextSize(14);
	}
}
