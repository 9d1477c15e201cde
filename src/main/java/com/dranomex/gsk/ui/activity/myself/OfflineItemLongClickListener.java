package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.ui.utils.DialogUtil;

/**
 * In browsing state a long press asks to delete the pressed item alone.
 */
class OfflineItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final OfflineKnowledgeFrag fragment;

	OfflineItemLongClickListener(OfflineKnowledgeFrag fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		int index = position - fragment.listView.getHeaderViewsCount();
		if (!fragment.editMode || index < 0 || index >= fragment.adapter.getCount()) {
			return false;
		}
		fragment.adapter.clearSelection();
		fragment.adapter.toggleItem(index);
		fragment.deleteDialog = DialogUtil.showChoiceDialog(fragment.getActivity(), "确认删除该离线知识吗？", "取消", "确认",
				new OfflineDeleteCancelListener(fragment), new OfflineDeleteConfirmListener(fragment));
		return true;
	}
}
