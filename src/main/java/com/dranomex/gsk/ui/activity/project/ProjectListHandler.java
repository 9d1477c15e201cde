/*
 * Handles project-list load results: every message dismisses the progress dialog first, 197 marks
 * ProjectActivity loaded and calls refreshList(false), and 198 shows a failure toast.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ProjectListHandler extends Handler {
	
	final ProjectActivity activity;
	
	ProjectListHandler(ProjectActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 197:
			activity.loaded = true;
			activity.refreshList(false);
			break;
		case 198:
			ToastUtil.showToast(activity, "获取项目列表失败 ");
			// On failure the empty and loading layouts are shown while the list and no-project
			// layouts are hidden.
			activity.emptyLayout.setVisibility(View.VISIBLE);
			activity.listLayout.setVisibility(View.GONE);
			activity.noProjectLayout.setVisibility(View.GONE);
			activity.loadingLayout.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
}
