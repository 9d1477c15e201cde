package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.ArrayList;

/**
 * Delete choice "转移成员至其他部门": deletes the checked departments and keeps their members in the project.
 */
class TransferMembersListener implements View.OnClickListener {
	final ProjectPartManagerAcivity activity;

	TransferMembersListener(ProjectPartManagerAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
		activity.controller.deleteDepartments(activity.projectId,
				activity.departmentAdapter.getCheckedDepartments(), new ArrayList<PbGsk.PbPrjUser>());
	}
}
