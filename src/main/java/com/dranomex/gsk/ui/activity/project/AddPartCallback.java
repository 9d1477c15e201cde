package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.ui.utils.InputCallback;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * The add department dialog: a new, non-empty name is added to the list.
 */
class AddPartCallback implements InputCallback {
	final ProjectPartManagerAcivity activity;

	AddPartCallback(ProjectPartManagerAcivity activity) {
		this.activity = activity;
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
			activity.departmentAdapter.addDepartment(name);
		}
	}

	@Override
	public void onCancel() {
		activity.actionDialog.dismiss();
	}
}
