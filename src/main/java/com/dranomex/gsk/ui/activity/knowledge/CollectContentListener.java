/*
 * Handles a click on the collect action. It closes the action dialog if one exists, then asks
 * CollectionUtils to add the current technologyId, turned into a string, with type 3. The result
 * is reported through a new CollectContentCallback.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

import com.dranomex.gsk.core.util.CollectionUtils;

class CollectContentListener implements View.OnClickListener {

	final CraftContentDetailActivity activity;

	CollectContentListener(CraftContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (this.activity.actionDialog != null) {
			this.activity.actionDialog.dismiss();
		}
		CollectionUtils.getInstance().addCollection(this.activity.technologyId + "", 3,
				new CollectContentCallback(this));
	}
}
