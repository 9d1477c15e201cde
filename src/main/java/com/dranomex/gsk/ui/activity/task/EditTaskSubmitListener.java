/*
 * Confirms a task edit: while the confirm dialog is open it is dismissed and cleared, a progress
 * dialog is shown and the prepared request goes to the task controller.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class EditTaskSubmitListener implements View.OnClickListener
{
	final EditTaskActivity activity;
	final PbGskReq.PbReqTask task;

	EditTaskSubmitListener(EditTaskActivity activity, PbGskReq.PbReqTask task)
	{
		this.activity = activity;
		this.task = task;
	}

	@Override
	public void onClick(View view)
	{
		// Clearing confirmDialog first means a second tap finds it null and sends nothing.
		if (activity.confirmDialog != null)
		{
			activity.confirmDialog.dismiss();
			activity.confirmDialog = null;

			ProgressUtil.showProgressDialog(activity, activity.getString(R.string.modifying_task_info));
			activity.logger.info("编辑任务请求:PbReqTask=%s", task);
			activity.taskController.updateTask(task);
		}
	}
}
