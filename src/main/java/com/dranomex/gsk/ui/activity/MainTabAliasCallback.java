/*
 * Logs the result of a JPush alias request; on code 6002 with a network connection it queues
 * message 1001 carrying the same alias on activity.pushHandler, so the alias is set again later.
 */
package com.dranomex.gsk.ui.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.dranomex.gsk.core.util.NetworkUtil;

import java.util.Set;

class MainTabAliasCallback implements TagAliasCallback {
	final MainTabActivity activity;
	MainTabAliasCallback(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		switch (code) {
		case 0:
			Log.i("============", "Set alias success");
			break;
		case 6002:
			Log.i("", "Failed to set alias and tags due to timeout. Try again after 60s.");
			if (NetworkUtil.isConnected()) {
				// 1000 * 60 is 60000 ms, matching the 60 s given in the log text.
				activity.pushHandler.sendMessageDelayed(activity.pushHandler.obtainMessage(1001, alias), 1000 * 60);
			} else {
				Log.i("", "No network");
			}
			break;
		default:
			Log.e("", "Failed with errorCode = " + code);
		}
	}
}
