package com.dranomex.gsk.ui.activity.task;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 231 reloads the records from the cache; GET_TASKVIEWS_FAILED shows a toast; other messages are ignored.
 */
class TaskViewRecordHandler extends Handler
{
	private static final int GET_TASKVIEWS_FAILED = 232;
	final TaskViewRecordActivity activity;

	TaskViewRecordHandler(final TaskViewRecordActivity activity)
	{
		// Binds to the constructing thread's Looper.
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 231:
			// the reply has been merged into GSKData.taskDetails
			activity.loadRecords();
			break;
		case GET_TASKVIEWS_FAILED:
			ToastUtil.showToast(activity, 2131427746);
		}
	}
}
