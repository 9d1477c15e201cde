package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.ArrayList;

/**
 * Answer to SelectUnCertificateProjectActivity's project list request (197 ok / 198 failed).
 */
class UncertifiedProjectListHandler extends Handler {

	final SelectUnCertificateProjectActivity activity;

	UncertifiedProjectListHandler(SelectUnCertificateProjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 197:
			activity.projects = GSKData.getInstance().getProjectList();
			activity.showProjects();
			break;
		case 198:
			ToastUtil.showToast(activity, "获取项目列表失败 ");
			activity.projects = new ArrayList<PbGsk.PbPrjInfo>();
			activity.showProjects();
			break;
		default:
			break;
		}
	}
}
