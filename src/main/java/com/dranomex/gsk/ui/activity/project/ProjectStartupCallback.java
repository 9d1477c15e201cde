/*
 * When the Completion fires, onDone opens the network client to the configured host and port with
 * the app version code and clears all JPush notifications. It then calls queryFriendFlag(0) on a
 * GSKNetApi bound to the shared HandlerMangerOut handler, and last shows the version-update dialog
 * over ProjectActivity.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.Completion;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.client.HandlerMangerOut;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.ui.activity.myself.VersionUpdateUtil;

class ProjectStartupCallback implements Completion {

	final ProjectActivity activity;
	
	ProjectStartupCallback(ProjectActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onDone() {
		GSKNetUtil.Open(SysConstant.serverHost,
				SysConstant.serverPort, CommonUtils.getVersionCode());
		JPushInterface.clearAllNotifications(IMApplication.appContext);
		Handler friendHandler = HandlerMangerOut.getInstance().getHandler();
		GSKNetApi friendApi = new GSKNetApi(friendHandler);
		friendApi.queryFriendFlag(0);
		VersionUpdateUtil.getInstance().showUpdateDialog(activity);
	}

}
