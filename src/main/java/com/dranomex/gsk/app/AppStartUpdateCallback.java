/*
 * Runs once the global configuration has loaded at start-up and decides whether AppStart may
 * continue. A version mismatch with update level 3 shows the update dialog and stops there. Every
 * other case opens the network connection, initialises OSSHelper and calls startApp on the
 * activity reached through the listener.
 */
package com.dranomex.gsk.app;

import com.dranomex.gsk.common.Completion;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.ui.activity.myself.VersionUpdateUtil;

/**
 * Update Callback
 * 
 *
 */
class AppStartUpdateCallback implements Completion {

	private final AppStartAnimationListener listener;
	
	AppStartUpdateCallback(AppStartAnimationListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onDone() {
		String version = GlobalConfiguration.getInstance().getVersion();
		// The comparison is done on strings: a configured "12" with version code 12 matches and
		// takes the else branch, while "13" with code 12 goes on to the update-level check.
		if (!version.equals(String.valueOf(CommonUtils.getVersionCode()))) {
			if (GlobalConfiguration.getInstance().getUpdate() == 3) {
				VersionUpdateUtil.getInstance().showUpdateDialog(listener.appStart);
			} else {
				GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort, CommonUtils.getVersionCode());

				OSSHelper ossHelper = OSSHelper.getInstance();
				ossHelper.initOss(listener.appStart.getApplicationContext());
				
				listener.appStart.startApp();
			}
		} else {

			GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort, CommonUtils.getVersionCode());

			OSSHelper ossHelper = OSSHelper.getInstance();
			ossHelper.initOss(listener.appStart.getApplicationContext());

			listener.appStart.startApp();
		}
	}

}
