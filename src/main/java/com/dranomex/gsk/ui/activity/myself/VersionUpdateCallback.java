/*
 * Completion for VersionActivity that, on onDone, sets the static updateButton text to 立即更新, shows
 * updateDot and sets the static hasUpdateInfo flag to true.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

import com.dranomex.gsk.common.Completion;

/**
 * 软件版本的匿名回调
 */
class VersionUpdateCallback implements Completion {
	final VersionActivity activity;

	VersionUpdateCallback(VersionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDone() {
		VersionActivity.updateButton.setText("立即更新");
		activity.updateDot.setVisibility(View.VISIBLE);
		VersionActivity.hasUpdateInfo = true;
	}
}
