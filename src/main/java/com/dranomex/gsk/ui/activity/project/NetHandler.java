package com.dranomex.gsk.ui.activity.project;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * ProjectCertificateActivity's answers: 215/216 project details (requestProjectDetails),
 * 326/327 the certification info (requestAuthInfo), which opens the submitted certification
 * read-only.
 */
class NetHandler extends Handler {
	final ProjectCertificateActivity activity;

	NetHandler(ProjectCertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 215:
			// The details are cached in GSKData by now; a cleared status makes loadProjectDetails
			// read them again.
			activity.authStatus = 0;
			activity.loadProjectDetails();
			break;
		case 216:
			ToastUtil.showToast(activity, "获取项目信息失败");
			break;
		case 326:
			UserBinding binding = (UserBinding) msg.obj;
			if (binding != null && binding.getUser().hasPrjDetails()) {
				activity.authStatus = binding.getUser().getPrjDetails().getInfo().getAuthStatus();
			}
			Bundle projectInfo = new Bundle();
			projectInfo.putString(ProjectCertificateActivity.EXTRA_PROJECT_ID, activity.projectId);
			projectInfo.putInt(ProjectCertificateActivity.EXTRA_AUTH_STATUS, activity.authStatus);
			projectInfo.putInt(ProjectCertificateActivity.EXTRA_CREATE_UID, activity.creatorUid);
			projectInfo.putString(ProjectCertificateActivity.EXTRA_PROJECT_NAME, activity.projectName);
			projectInfo.putInt(ProjectCertificateActivity.EXTRA_PROJECT_TYPE, activity.projectType);
			projectInfo.putBoolean(ProjectCertificateActivity.EXTRA_READ_ONLY, true);
			ProjectCertificateRightNowActivity.start(projectInfo, activity, 0);
			break;
		case 327:
			ToastUtil.showToast(activity, "获取认证信息失败");
			break;
		default:
			break;
		}
	}
}
