package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

import com.dranomex.gsk.model.bean.PrjFileItem;

/**
 * In browsing state a long press asks to delete the pressed file alone.
 */
class FileItemLongClickListener implements View.OnLongClickListener {
	final OfflinePrjFileAdapter adapter;
	private final int position;

	FileItemLongClickListener(OfflinePrjFileAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View v) {
		if (!adapter.isEditMode() || adapter.dataCallback == null) {
			return false;
		}
		adapter.dataCallback.onDeleteFile((PrjFileItem) adapter.getItem(position));
		return true;
	}
}
