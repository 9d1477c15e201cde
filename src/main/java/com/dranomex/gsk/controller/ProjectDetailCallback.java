package com.dranomex.gsk.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.ui.activity.project.ProjectDetailOtherActivity;
import com.dranomex.gsk.ui.activity.project.ProjectTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * A page's view.project.detail: once the details arrive (215) a member gets the project tabs and
 * anyone else the outside view; 216 shows a failure toast.
 */
class ProjectDetailCallback extends Handler {
	final GSKJSbridge bridge;
	final String projectId;
	final Activity activity;

	ProjectDetailCallback(GSKJSbridge bridge, String projectId, Activity activity) {
		this.bridge = bridge;
		this.projectId = projectId;
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		if (msg.what == 215) {
			boolean isMember = false;
			PbPrjDetails details = GSKData.getInstance().projectDetails.get(projectId);
			if (details != null) {
				for (PbPrjUser user : details.getAppUsersList()) {
					if (user.getUid() == SysConstant.currentUid) {
						isMember = true;
						break;
					}
				}
			}
			Bundle bundle = new Bundle();
			bundle.putString("projectId", projectId);
			Intent intent;
			if (isMember) {
				intent = new Intent(activity, ProjectTabActivity.class);
			} else {
				intent = new Intent(activity, ProjectDetailOtherActivity.class);
				bundle.putInt("from", ProjectDetailOtherActivity.FROM_OTHER);
			}
			intent.putExtras(bundle);
			activity.startActivity(intent);
		} else if (msg.what == 216) {
			ToastUtil.showToast(activity, "获取项目详情失败");
		}
	}
}
