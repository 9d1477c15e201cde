/*
 * Runs JPush registration for MainTabActivity: what 1001 sends msg.obj as the alias String and
 * reports to aliasCallback, 1002 sends it as a tag Set and reports to tagsCallback, and other
 * codes are ignored.
 */
package com.dranomex.gsk.ui.activity;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

class TagAliasHandler extends Handler {
	final MainTabActivity activity;
	TagAliasHandler(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1001: 
				JPushInterface.setAliasAndTags(activity.getApplicationContext(), (String) msg.obj, null,
						activity.aliasCallback);
				break;

			case 1002: 
				JPushInterface.setAliasAndTags(activity.getApplicationContext(), null, (Set<String>) msg.obj,
						activity.tagsCallback);
				break;
		}
	}
}
