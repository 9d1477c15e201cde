/*
 * Closes exitDialog, shows a progress dialog and opens the creator-transfer member picker for the
 * current project, expecting a result back.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranomex.gsk.ui.utils.ProgressUtil;

class TransferCreatorClickListener implements View.OnClickListener {
	final ProjectCreateActivity activity;	

	TransferCreatorClickListener(ProjectCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
		// 选择转移创建者项目成员
		ProgressUtil.showProgressDialog(activity, activity.getString(2131427453));
		Intent intent3 = new Intent(activity.activityContext, ProjectTransferCreatorActivity.class);
		Bundle data2 = new Bundle();
		data2.putString("projectId", activity.projectId);
		intent3.putExtras(data2);
		// Request code 17 identifies this transfer result when it comes back to the activity's
		// onActivityResult.
		activity.startActivityForResult(intent3, 17);
	}
}
