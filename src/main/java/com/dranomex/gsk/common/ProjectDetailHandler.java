/*
 * Routes the user to a project screen once project details have loaded, reacting to message codes
 * sent to this Handler. Code 215 checks whether the current user's uid is among the app users of
 * the cached GSKData details for the stored project id. Members open ProjectTabActivity; others
 * open ProjectDetailOtherActivity marked FROM_OTHER, and both get the project id in the extras.
 * Code 216 shows a toast saying fetching project details failed. The progress dialog is dismissed
 * for every message, whatever its code.
 */
package com.dranomex.gsk.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.ui.activity.project.ProjectDetailOtherActivity;
import com.dranomex.gsk.ui.activity.project.ProjectTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Iterator;

final class ProjectDetailHandler extends Handler {

	final String projectId;
	final Activity activity;

	ProjectDetailHandler(String projectId, Activity activity) {
		super();
		this.projectId = projectId;
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		if (msg.what == 215) {
			boolean isBelong = false;
			// GSKData.projectDetails must already hold an entry for projectId before code 215 is
			// sent.
			Iterator<PbPrjUser> it = GSKData.getInstance().projectDetails
					.get(projectId).getAppUsersList().iterator();
			while (it.hasNext()) {
				PbPrjUser prjUser = it.next();
				if (prjUser.getUid() == SysConstant.currentUid) {
					isBelong = true;
					break;
				}
			}
			// The scan stops at the first matching uid, so only the absence of any match sends the
			// user to the outsider view.
			if (!isBelong) {
				Intent intent = new Intent(activity, ProjectDetailOtherActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("from", ProjectDetailOtherActivity.FROM_OTHER);
				bundle.putString("projectId", projectId);
				intent.putExtras(bundle);
				activity.startActivity(intent);
				return;
			} else {
				Intent intent = new Intent(activity, ProjectTabActivity.class);
				Bundle b = new Bundle();
				b.putString("projectId", projectId);
				intent.putExtras(b);
				activity.startActivity(intent);
				return;
			}
		} else if (msg.what == 216) {
			ToastUtil.showToast(activity, "获取项目详情失败");
		}
	}

}
