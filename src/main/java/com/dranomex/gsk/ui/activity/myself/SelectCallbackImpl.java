package com.dranomex.gsk.ui.activity.myself;

/**
 * Shows the delete bar with the number of checked files.
 */
class SelectCallbackImpl implements FileSelectCallback {
	final OfflinePrjFileFrag fragment;

	SelectCallbackImpl(OfflinePrjFileFrag fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelectionChanged(int selectedCount) {
		fragment.updateDeleteButton();
	}
}
