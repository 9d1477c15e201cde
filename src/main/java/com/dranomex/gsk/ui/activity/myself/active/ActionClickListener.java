package com.dranomex.gsk.ui.activity.myself.active;

import android.view.View;

/**
 * 重新加载: loads the page again after a failed load.
 */
class ActionClickListener implements View.OnClickListener {
	final ActiveSecretaryActivity activity;

	ActionClickListener(ActiveSecretaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.loadUrl(activity.pageUrl);
	}
}
