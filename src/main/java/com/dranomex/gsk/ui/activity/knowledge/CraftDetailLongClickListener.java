/*
 * Consumes every long click by returning true, so no further long-press handling runs for the
 * view.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

class CraftDetailLongClickListener implements View.OnLongClickListener {

	final CraftContentDetailActivity activity;

	CraftDetailLongClickListener(CraftContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
