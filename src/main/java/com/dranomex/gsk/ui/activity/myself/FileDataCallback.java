package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.model.bean.PrjFileItem;

/**
 * Told by OfflinePrjFileAdapter when a row is opened or long-pressed in browsing state.
 */
interface FileDataCallback {
	void onOpenFile(PrjFileItem item);

	void onDeleteFile(PrjFileItem item);
}
