/*
 * Handles taps on NormClassifyListActivity's second-level category list and opens the craft list
 * for the tapped entry.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;
import android.widget.AdapterView;

class ClassifyItemOpenListener implements AdapterView.OnItemClickListener{
	final NormClassifyListActivity activity;

	ClassifyItemOpenListener(NormClassifyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only entries with a positive indent open anything. Rows with indent zero or below are
		// ignored, and the entry's type value becomes the category id.
		if (activity.subCategories.get(position).getIndent() > 0) {
			int cateId = activity.subCategories.get(position).getType();
			String cateName=activity.subCategories.get(position).getName();
			activity.openCraftList(cateId,cateName);
		}
	}
}
