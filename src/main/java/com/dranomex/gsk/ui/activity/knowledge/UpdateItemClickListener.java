package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 点击最近更新的一条，打开该规范的目录
 */
class UpdateItemClickListener implements AdapterView.OnItemClickListener {
	final RecentUpdateActivity activity;

	UpdateItemClickListener(RecentUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 列表脚部局（加载更多）不是条目
		if (position >= activity.updates.size()) {
			return;
		}
		Intent intent = new Intent(activity, NormDetailListActivity.class);
		intent.putExtra("sid", activity.updates.get(position).getId() + "");
		activity.startActivity(intent);
	}
}
