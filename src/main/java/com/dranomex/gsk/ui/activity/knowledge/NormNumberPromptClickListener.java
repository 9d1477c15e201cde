package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens NormDetailListActivity for a clicked number suggestion. arg2 indexes cachedNormList, and
 * the id is sent as the string extra "sid".
 */
class NormNumberPromptClickListener implements AdapterView.OnItemClickListener {
	final FragSearchHandler handler;

	NormNumberPromptClickListener(FragSearchHandler handler) {
		this.handler = handler;
	}

	/**
	 * item点击
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

		Intent intent = new Intent(handler.activity, NormDetailListActivity.class);
		intent.putExtra("sid",
				handler.activity.cachedNormList.get(arg2).getId() + "");
		handler.activity.startActivity(intent);
	}

}
