package com.dranomex.gsk.ui.activity.task;

import com.dranomex.gsk.widget.ActionCallback;

class FileListLoadMoreListener implements ActionCallback
{
	final ProjectFileSelActivity activity;

	FileListLoadMoreListener(ProjectFileSelActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAction()
	{
		// Asks for the page after pageIndex; ProjectFileHandler advances pageIndex when that page arrives.
		activity.controller.sendAppEventRange(activity.projectId, activity.pageIndex + 1, activity.pageSize);
	}
}
