package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

/**
 * 取消: closes the delete dialog. A selection made by a long press is dropped again.
 */
class DeleteCancelListener implements View.OnClickListener {
	final OfflinePrjFileFrag fragment;

	DeleteCancelListener(OfflinePrjFileFrag fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.deleteDialog != null) {
			fragment.deleteDialog.dismiss();
			fragment.deleteDialog = null;
		}
		if (fragment.selectAllMode) {
			fragment.adapter.clearSelection();
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
