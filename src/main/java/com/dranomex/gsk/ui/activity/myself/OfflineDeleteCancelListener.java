package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

/**
 * 取消: closes the delete dialog. A selection made by a long press is dropped again.
 */
class OfflineDeleteCancelListener implements View.OnClickListener {
	final OfflineKnowledgeFrag fragment;

	OfflineDeleteCancelListener(OfflineKnowledgeFrag fragment) {
		this.fragment = fragment;
	}

	static void dismissDialogs(OfflineKnowledgeFrag fragment) {
		if (fragment.confirmDialog != null) {
			fragment.confirmDialog.dismiss();
			fragment.confirmDialog = null;
		}
		if (fragment.deleteDialog != null) {
			fragment.deleteDialog.dismiss();
			fragment.deleteDialog = null;
		}
	}

	@Override
	public void onClick(View v) {
		boolean fromLongPress = fragment.deleteDialog != null;
		dismissDialogs(fragment);
		if (fromLongPress) {
			fragment.adapter.clearSelection();
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
