/*
 * Confirms leaving the project: closes exitDialog, shows a progress dialog, then sends the exit
 * request for the activity's projectId through its project controller.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.ui.utils.ProgressUtil;

class ProjectDeleteClickListener implements View.OnClickListener {
	final ProjectCreateActivity activity;	
	ProjectDeleteClickListener(ProjectCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
		ProgressUtil.showProgressDialog(activity, activity.getString(2131427453));				
		activity.projectController.sendAppEventCode(activity.projectId);// 执行退出项目操作
	}
}
