package com.dranomex.gsk.ui.adapter.knowledge;

import android.view.View;

import com.dranomex.gsk.model.bean.FilterItem;

/**
 * 筛选按钮点击：第0项“全部”与其它项互斥；其它项都取消时回到“全部”
 */
class CheckedButtonClickListener implements View.OnClickListener {
	final CheckedBtnAdapter adapter;
	final int position;

	CheckedButtonClickListener(CheckedBtnAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		FilterItem all = adapter.items.get(0);
		if (position == 0) {
			// 选“全部”，其它项全部取消
			for (FilterItem item : adapter.items) {
				item.setChecked(false);
			}
			all.setChecked(true);
		} else {
			FilterItem item = adapter.items.get(position);
			item.setChecked(!item.isChecked());
			// 没有其它选中项时回到“全部”
			all.setChecked(!item.isChecked() && !adapter.isAnyOtherChecked(position));
		}
		adapter.notifyDataSetChanged();
	}
}
