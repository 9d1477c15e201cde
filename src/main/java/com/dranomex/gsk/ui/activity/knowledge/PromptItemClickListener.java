/*
 * Opens NormDetailListActivity for a tapped standard entry. It reaches the search activity through
 * the handler that attached this listener, and passes the entry's id as the string extra "sid".
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 提示词列表点击事件
 */
class PromptItemClickListener implements AdapterView.OnItemClickListener {
	
	final NormCraftSearchHandler handler;
	
	PromptItemClickListener(NormCraftSearchHandler handler){
		this.handler = handler;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(handler.activity,NormDetailListActivity.class);
		// The position indexes recentBeans, the list NumberLenovoPromptsAdapter was built from, so
		// the two must hold the same entries.
		intent.putExtra("sid",handler.activity.recentBeans.get(position).getId()+"");
		handler.activity.startActivity(intent);
	}
}
