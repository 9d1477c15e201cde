package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.model.bean.PageInfo;

import java.util.List;

/**
 * 规范分类列表，每个分类项的点击式事件监听器
 * 
 */
class NormListItemClickListener implements AdapterView.OnItemClickListener {
	final NormListActivity activity;

	final List items;

	NormListItemClickListener(NormListActivity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	/**
	 * item点击
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 点击列表项后直接切换到规范的详细信息页面
		PageInfo normInfo = (PageInfo) items.get(position);
		// The position indexes items, which must match the adapter's order and hold only PageInfo. The id
		// goes in the same "sid" extra that NormNumberPromptClickListener uses.
		Intent intent = new Intent(activity, NormDetailListActivity.class);
		intent.putExtra("sid", normInfo.getId() + "");
		activity.startActivity(intent);
	}
}
