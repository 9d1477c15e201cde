package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.widget.AdapterView;

/**
 * In edit mode a tap checks or unchecks the row and updates the delete button.
 */
class OfflineItemClickListener implements AdapterView.OnItemClickListener {
	final OfflineKnowledgeFrag fragment;

	OfflineItemClickListener(OfflineKnowledgeFrag fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int index = position - fragment.listView.getHeaderViewsCount();
		if (!fragment.editMode && index >= 0 && index < fragment.adapter.getCount()) {
			fragment.adapter.toggleItem(index);
			fragment.adapter.notifyDataSetChanged();
			fragment.updateDeleteButton();
		}
	}
}
