package com.dranomex.gsk.ui.activity.project;

import android.view.View;

/**
 * Delete choice "删除部门并移除成员": deletes the checked departments together with their members.
 */
class RemoveMembersListener implements View.OnClickListener {
	final ProjectPartManagerAcivity activity;

	RemoveMembersListener(ProjectPartManagerAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
		activity.controller.deleteDepartments(activity.projectId,
				activity.departmentAdapter.getCheckedDepartments(),
				activity.departmentAdapter.getCheckedDepartmentMembers());
	}
}
