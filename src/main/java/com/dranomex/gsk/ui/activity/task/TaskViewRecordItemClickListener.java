/*
 * Opens the profile of the user behind a tapped view-record row, using the uin from
 * activity.taskViews after the list's header count is subtracted.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk;

class TaskViewRecordItemClickListener implements AdapterView.OnItemClickListener
{
	final TaskViewRecordActivity activity;

	TaskViewRecordItemClickListener(final TaskViewRecordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		// With one header, position 1 reads taskViews index 0; a tap on the header gives a
		// negative index and is ignored.
		int curPos = position - this.activity.listView.getHeaderViewsCount();
		if (curPos >= 0 && this.activity.taskViews != null)
		{
			//打开用户信息界面
			PbGsk.PbPrjTaskView view0 = this.activity.taskViews.get(curPos);
			Util.goUserInfoPage(activity, view0.getUin());
		}
	}
}
