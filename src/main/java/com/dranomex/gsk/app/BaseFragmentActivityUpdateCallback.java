/*
 * Performs the same completion steps as BaseActivityUpdateCallback for a BaseFragmentActivity. It
 * opens the network connection, clears push notifications, and queries the friend flag through the
 * handler from HandlerMangerOut. It then shows the update dialog on the fragment activity.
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

/**
 * Update Callback
 * 
 *
 */
class BaseFragmentActivityUpdateCallback implements Completion {

	private final BaseFragmentActivity fragmentActivity;
	
	BaseFragmentActivityUpdateCallback(BaseFragmentActivity fragmentActivity) {
		this.fragmentActivity = fragmentActivity;
	}
	
	@Override
	public void onDone() {

		// Opens with the version code, as the base-activity callback does.
		GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort,
				CommonUtils.getVersionCode());
		JPushInterface.clearAllNotifications(IMApplication.appContext);

		Handler handler = HandlerMangerOut.getInstance().getHandler();
		GSKNetApi gskNetApi = new GSKNetApi(handler);
		gskNetApi.queryFriendFlag(0);

		// Called last, so the connection and the friend-flag request have already been issued when
		// the dialog appears.
		VersionUpdateUtil.getInstance().showUpdateDialog(fragmentActivity);
	}

}
