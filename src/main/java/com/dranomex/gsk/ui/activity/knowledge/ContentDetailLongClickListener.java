/*
 * Long-click handler for the content detail screen that does nothing but return true, marking each
 * long press as consumed so no further long-click handling runs.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

class ContentDetailLongClickListener implements View.OnLongClickListener{

	final NormContentDetailActivity activity;

	ContentDetailLongClickListener(NormContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		// 消费长按事件
		return true;
	}
	
}
