/*
 * Sends intents through the process-local broadcast manager, so only receivers registered in this
 * app process get them.
 */
package com.dranomex.gsk.core.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

public class LocalBroadcastSender {
	LocalBroadcastManager broadcastManager;

	public LocalBroadcastSender(Context context) {
		// 根据上下文获取广播管理器
		broadcastManager = LocalBroadcastManager.getInstance(context);
	}

	/**
	 * Sends an intent that carries only the default category.
	 */
	public void sendBroadcast(Message message) {
		Intent intent = new Intent();
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		broadcastManager.sendBroadcast(intent);
	}
}
