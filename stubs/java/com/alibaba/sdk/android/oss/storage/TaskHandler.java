/*
 * Stand-in for the Alibaba OSS Android SDK (com.alibaba.sdk.android.oss.storage.TaskHandler): the
 * handle of a running upload or download; cancel() stops it, after which its callback hears nothing
 * more.
 */
package com.alibaba.sdk.android.oss.storage;

public class TaskHandler {
	private volatile boolean cancelled;

	TaskHandler() {
	}

	public void cancel() {
		cancelled = true;
	}

	boolean isCancelled() {
		return cancelled;
	}
}
