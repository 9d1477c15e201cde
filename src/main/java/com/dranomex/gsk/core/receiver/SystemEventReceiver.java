/*
 * Receives connectivity, boot and package broadcasts, updates the logging switch at once on
 * connectivity changes, and passes every intent to a background task. lastEventTime and lock are
 * shared with those tasks so that only the newest event's delayed recheck goes ahead.
 */
package com.dranomex.gsk.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dranomex.gsk.config.GSKImSetting;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.SingleThreadService;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SystemEventReceiver extends BroadcastReceiver {
	private static final String TAG = "SystemEventReceiver";
	/**
	 * Stamp of the latest event, read and written only under lock; 0 means no recheck is pending.
	 */
	static long lastEventTime = 0;
	static final Lock lock = new ReentrantLock(true);

	// fire a task that re-check network status after 3 seconds.
	final void scheduleDelayedCheck(long scheduled, boolean reset, String task){
		SingleThreadService.schedule(new NetworkRecheckTask(this, scheduled), 3000L);
	}


	@Override
	public void onReceive(Context context, final Intent intent) {
		if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
			CommonMethod.sys_lucl(TAG, "断网和联网");
			if (CommonMethod.isNet(context)) {
				// 有网络
				if (!GSKImSetting.logEnabled) {
					GSKImSetting.logEnabled = true;
				}
			} else {
				GSKImSetting.logEnabled = false;
			}
		}
		SingleThreadService.executeInAltThread(new SystemEventTask(this, intent));
	}
}
