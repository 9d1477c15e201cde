/*
 * Runs after a BaseActivity's configuration load completes. It opens the network connection with
 * the current version code, clears all push notifications, requests the friend flag with argument
 * 0 through the shared handler, and shows the update dialog.
 */
package com.dranomex.gsk.app;

import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.common.Completion;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.client.HandlerMangerOut;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.ui.activity.myself.VersionUpdateUtil;

class BaseActivityUpdateCallback implements Completion {

	private final BaseActivity activity;
	
	BaseActivityUpdateCallback(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDone() {
		GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort, CommonUtils.getVersionCode());
		JPushInterface.clearAllNotifications(IMApplication.appContext);

		Handler handler = HandlerMangerOut.getInstance().getHandler();
		GSKNetApi gskNetApi = new GSKNetApi(handler);
		gskNetApi.queryFriendFlag(0);
		// Called on every completion, without the version comparison that AppStartUpdateCallback
		// makes before showing the dialog.
		VersionUpdateUtil.getInstance().showUpdateDialog(activity);
	}

}
