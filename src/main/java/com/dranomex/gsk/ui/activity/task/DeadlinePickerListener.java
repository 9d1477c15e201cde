/*
 * Accepts a deadline picked in the date-time popup, rejecting any time not after now with a toast
 * and otherwise storing it in the activity's taskEnd and showing it formatted.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Context;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Date;

class DeadlinePickerListener extends DateTimePickerPopup
{
	final EditTaskActivity activity;

	DeadlinePickerListener(EditTaskActivity activity, Context context, View parent)
	{
		super(context, parent);
		this.activity = activity;
	}

	@Override
	public void onDateSelected(Object item, int timeInSecs)
	{
		// Seconds are widened to milliseconds with 1000L so the product stays a long and compares
		// with Date.getTime().
		if (timeInSecs * 1000L <= (new Date()).getTime())
		{
			ToastUtil.showToast(activity, R.string.deadline_earlier);
		}
		else
		{
			if (activity.sortPopup != null)
				activity.sortPopup.dismiss();

			activity.taskEnd = timeInSecs;
			if (activity.taskEnd > 0)
				activity.endTimeText.setText(DateUtil.getChsShortYMDHm(new Date(activity.taskEnd * 1000L)));
		}
	}
}
