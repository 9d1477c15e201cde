package com.dranomex.gsk.ui.activity.myself;

/**
 * Told by OfflinePrjFileAdapter when the checked rows change.
 */
interface FileSelectCallback {
	void onSelectionChanged(int selectedCount);
}
