package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

import com.dranomex.gsk.core.util.OfflineFileUtils;
import com.dranomex.gsk.model.bean.PrjFileItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 确认删除: deletes the checked project files (rows and files on disk), takes them out of the
 * list and returns to browsing state.
 */
class DeleteConfirmListener implements View.OnClickListener {
	final OfflinePrjFileFrag fragment;

	DeleteConfirmListener(OfflinePrjFileFrag fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.deleteDialog != null) {
			fragment.deleteDialog.dismiss();
			fragment.deleteDialog = null;
		}
		List<String> fileIds = new ArrayList<String>();
		List<PrjFileItem> selected = new ArrayList<PrjFileItem>();
		if (fragment.files != null) {
			for (Iterator<PrjFileItem> iter = fragment.files.iterator(); iter.hasNext();) {
				PrjFileItem item = iter.next();
				if (item.isSelected()) {
					fileIds.add(item.getFileInfo().getFileId());
					selected.add(item);
					iter.remove();
				}
			}
		}
		if (!selected.isEmpty()) {
			OfflineFileUtils.delOfflinePrjFile(fileIds, selected);
		}
		fragment.setSelectAll(true);
		fragment.refreshList();
	}
}
