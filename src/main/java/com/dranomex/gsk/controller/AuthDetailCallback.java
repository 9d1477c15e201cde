package com.dranomex.gsk.controller;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.activity.project.ProjectCertificateActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * A page's authdetail: once the project details arrive (215) the project's certification screen
 * opens; 216 shows a failure toast.
 */
class AuthDetailCallback extends Handler {
	final GSKJSbridge bridge;
	final String projectId;
	final Activity activity;

	AuthDetailCallback(GSKJSbridge bridge, String projectId, Activity activity) {
		this.bridge = bridge;
		this.projectId = projectId;
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		if (msg.what == 215) {
			Bundle bundle = new Bundle();
			bundle.putString(ProjectCertificateActivity.EXTRA_PROJECT_ID, projectId);
			ProjectCertificateActivity.start(bundle, activity, 3);
		} else if (msg.what == 216) {
			ToastUtil.showToast(activity, "获取项目详情失败");
		}
	}
}
