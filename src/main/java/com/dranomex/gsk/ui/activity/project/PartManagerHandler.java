package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * Answer to ProjectController.deleteDepartments (332 done, 333 failed).
 */
class PartManagerHandler extends Handler {
	final ProjectPartManagerAcivity activity;

	PartManagerHandler(ProjectPartManagerAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 332:
			activity.departmentAdapter.removeDepartments(activity.departmentAdapter.getCheckedDepartments());
			ToastUtil.showCustomToast(activity, "部门已删除", 3, 1);
			activity.refreshAfterChange();
			break;
		case 333:
			ToastUtil.showCustomToast(activity, "删除部门失败", 3, 1);
			break;
		default:
			break;
		}
	}
}
