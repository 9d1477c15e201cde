/*
 * Completion for VersionActivity that, once onDone is called, opens VersionInfoActivity with an
 * explicit Intent started from the activity.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;

import com.dranomex.gsk.common.Completion;

/**
 * 软件版本的匿名Completion
 */
class VersionActionCallbackInfo implements Completion {
	final VersionActivity activity;

	VersionActionCallbackInfo(VersionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDone() {
		Intent intent = new Intent();
		intent.setClass(activity, VersionInfoActivity.class);
		activity.startActivity(intent);
	}
}
