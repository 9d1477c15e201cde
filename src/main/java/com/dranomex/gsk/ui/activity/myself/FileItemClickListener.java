package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

import com.dranomex.gsk.model.bean.PrjFileItem;

/**
 * In edit mode a tap checks or unchecks the row; in browsing state it opens the file.
 */
class FileItemClickListener implements View.OnClickListener {
	final OfflinePrjFileAdapter adapter;
	private final int position;

	FileItemClickListener(OfflinePrjFileAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.isEditMode()) {
			if (adapter.dataCallback != null) {
				adapter.dataCallback.onOpenFile((PrjFileItem) adapter.getItem(position));
			}
		} else {
			adapter.toggleItem(position);
			adapter.notifyDataSetChanged();
			if (adapter.selectCallback != null) {
				adapter.selectCallback.onSelectionChanged(adapter.getSelectedCount());
			}
		}
	}
}
