/*
 * Fills the task part screen's list of common positions from the reply posted to its queue,
 * dismissing the progress dialog for both success and failure.
 */
package com.dranomex.gsk.ui.activity.task;

import android.os.Handler;
import android.os.Message;

import com.google.protobuf.ProtocolStringList;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class TaskPartHandler extends Handler
{
	final SetTaskPartActivity activity;

	TaskPartHandler(SetTaskPartActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
			// Positions are replaced only when the user carries task details, then showPositions redraws.
			// Failure (240) only logs.
			case 239:
				ProgressUtil.dismissProgressDialog();
				// msg.obj must be a non-null UserBinding; the list is cleared just before adding
				// so a repeated reply does not duplicate entries.
				UserBinding binding = (UserBinding) msg.obj;

				if(binding.getUser() != null)
				{
					if(binding.getUser().hasTaskDetails())
					{
						ProtocolStringList partList = binding.getUser().getTaskDetails().getPositionListList();
						if(partList != null)
						{
							activity.positions.clear();
							activity.positions.addAll(partList);
							activity.showPositions();
						}
					}
				}

				break;
			case 240:
				ProgressUtil.dismissProgressDialog();
				activity.logger.error("获取项目常用部位失败：prjId = %s", activity.projectId);
				break;
		}
	}
}
