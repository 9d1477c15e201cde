package com.dranomex.gsk.ui.activity.myself.active;

import android.view.View;

/**
 * Consumes long clicks on the page, so no text-selection or copy menu appears.
 */
class ActiveLongClickListener implements View.OnLongClickListener {
	final ActiveSecretaryActivity activity;

	ActiveLongClickListener(ActiveSecretaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
