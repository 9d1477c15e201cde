package com.dranomex.gsk.ui.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.dranomex.gsk.core.util.NetworkUtil;

import java.util.Set;

/**
 * Result of setting the push tags. Code 6002 (timeout) posts 1002 again with the same tags after
 * 60 s while online; other codes are only logged.
 */
class TagAliasResultCallback implements TagAliasCallback {
	final MainTabActivity activity;
	TagAliasResultCallback(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		switch (code) {
		case 0:
			Log.i("============", "Set tags success");
			break;
		case 6002:
			Log.i("", "Failed to set alias and tags due to timeout. Try again after 60s.");
			if (NetworkUtil.isConnected()) {
				activity.pushHandler.sendMessageDelayed(activity.pushHandler.obtainMessage(1002, tags), 1000 * 60);
			} else {
				Log.i("", "No network");
			}
			break;
		default:
			Log.e("", "Failed with errorCode = " + code);
		}
	}
}
