/*
 * Refreshes the voice icon and the remaining-characters hint whenever the task description text
 * changes.
 */
package com.dranomex.gsk.ui.activity.task;

import android.text.Editable;
import android.text.TextWatcher;

class TaskTextWatcher	implements TextWatcher
{
	final EditTaskActivity activity;

	TaskTextWatcher(EditTaskActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		TaskUtils.setTaskVoiceStatus(activity.descEdit, activity.voiceIcon
				, activity.voiceTouchListener, activity.voiceStatusText);
		// The hint shows only in the last ten characters before 200: 195 characters show 5, while
		// 150 or more than 200 show nothing.
		int len = 200 - activity.descEdit.getText().length();
		if(0 <= len && len <= 10)
		{
			activity.voiceStatusText.setText(len + "");
		}
		else
		{
			activity.voiceStatusText.setText("");
		}
	}

	@Override
	public void afterTextChanged(Editable s)
	{

	}
}
