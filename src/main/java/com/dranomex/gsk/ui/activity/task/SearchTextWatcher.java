package com.dranomex.gsk.ui.activity.task;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 任务部位输入框的监听：输入变化时交给 SetTaskPartActivity.initData
 */
class SearchTextWatcher implements TextWatcher
{
	final SetTaskPartActivity activity;

	SearchTextWatcher(SetTaskPartActivity activity)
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
		activity.initData();
	}

	@Override
	public void afterTextChanged(Editable s)
	{

	}
}
