package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

import com.dranomex.gsk.core.util.OfflineFileUtils;
import com.dranomex.gsk.model.bean.OfflineKnowledge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 确认删除: deletes the checked offline knowledge items (rows and files), takes them out of the
 * list and returns to browsing state.
 */
class OfflineDeleteConfirmListener implements View.OnClickListener {
	final OfflineKnowledgeFrag fragment;

	OfflineDeleteConfirmListener(OfflineKnowledgeFrag fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		OfflineDeleteCancelListener.dismissDialogs(fragment);
		List<OfflineKnowledge> selected = new ArrayList<OfflineKnowledge>();
		if (fragment.knowledgeList != null) {
			for (Iterator<OfflineKnowledge> iter = fragment.knowledgeList.iterator(); iter.hasNext();) {
				OfflineKnowledge item = iter.next();
				if (item.isChecked()) {
					selected.add(item);
					iter.remove();
				}
			}
		}
		if (!selected.isEmpty()) {
			OfflineFileUtils.delOfflineKnowledge(selected);
		}
		fragment.setEditMode(true);
		fragment.refreshList();
	}
}
