package com.dranomex.gsk.ui.activity.task;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 创建任务的描述输入监听：更新语音按钮状态和剩余字数（EditTaskActivity 的 TaskTextWatcher 的同类）
 */
class TaskDescTextWatcher implements TextWatcher
{
	final CreateTaskActivity activity;

	TaskDescTextWatcher(CreateTaskActivity activity)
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
		TaskUtils.setTaskVoiceStatus(activity.descEdit, activity.voiceButton
				, activity.voiceTouchListener, activity.voiceTimeText);
		// 剩余 10 个字以内时显示剩余字数
		int len = 200 - activity.descEdit.getText().length();
		if(0 <= len && len <= 10)
		{
			activity.voiceTimeText.setText(len + "");
		}
		else
		{
			activity.voiceTimeText.setText("");
		}
	}

	@Override
	public void afterTextChanged(Editable s)
	{

	}
}
