/*
 * Handles taps on the first-level category list. It marks the tapped category as the only expanded
 * one, makes its children the activity's subCategories, and rebinds the second-level list to a new
 * adapter over them.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.ui.adapter.knowledge.TwoLevelCateAdapter;

class ClassifyTabSelectListener implements AdapterView.OnItemClickListener{
	final NormClassifyListActivity activity;
	
	ClassifyTabSelectListener(NormClassifyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Every category is visited, so whichever one was expanded before is collapsed. A position
		// outside the list collapses all and leaves subCategories unchanged.
		for (int i = 0; i < activity.allCategories.size(); i++) {
			if (i == position) {
				activity.allCategories.get(i).setExpanded(true);
				activity.subCategories = activity.allCategories.get(i).getChildren();
			} else {
				activity.allCategories.get(i).setExpanded(false);
			}
		}
		// A new adapter is built because subCategories may now be a different list. The
		// first-level adapter is refreshed so the expanded state redraws.
		activity.secondLevelAdapter = new TwoLevelCateAdapter(
				activity,activity.subCategories);
		activity.secondLevelList.setAdapter(activity.secondLevelAdapter);
		activity.firstLevelAdapter.notifyDataSetChanged();
		activity.secondLevelAdapter.notifyDataSetChanged();
	}
}
