package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.ui.utils.InputCallback;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * The rename dialog of one department: a new, non-empty name replaces the old one.
 */
class RenamePartConfirmCallback implements InputCallback {
	final ProjectPartManagerAcivity activity;
	final String departmentId;

	RenamePartConfirmCallback(ProjectPartManagerAcivity activity, String departmentId) {
		this.activity = activity;
		this.departmentId = departmentId;
	}

	@Override
	public void onInput(String inputText) {
		String name = inputText == null ? "" : inputText.trim();
		if (name.length() == 0) {
			ToastUtil.showCustomToast(activity, "请输入部门名称", 3, 1);
		} else if (activity.hasDepartmentName(name)) {
			ToastUtil.showCustomToast(activity, "该部门已存在", 3, 1);
		} else {
			activity.actionDialog.dismiss();
			activity.departmentAdapter.renameDepartment(departmentId, name);
		}
	}

	@Override
	public void onCancel() {
		activity.actionDialog.dismiss();
	}
}
