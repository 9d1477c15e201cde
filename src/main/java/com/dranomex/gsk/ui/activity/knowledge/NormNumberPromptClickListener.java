package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens NormDetailListActivity for a clicked number suggestion. The position indexes cachedNormList, and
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intent = new Intent(handler.activity, NormDetailListActivity.class);
		intent.putExtra("sid",
				handler.activity.cachedNormList.get(position).getId() + "");
		handler.activity.startActivity(intent);
	}

}
