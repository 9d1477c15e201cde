/*
 * Starts the app from AppStart's splash animation. When the animation starts it sets up the native
 * network context and channel and, for a logged-in user, the current uid and local tables. When it
 * ends it loads the global configuration and passes the result to AppStartUpdateCallback.
 */
package com.dranomex.gsk.app;

import android.view.animation.Animation;

import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;

/**
 * Animation Listener
 * 
 */
class AppStartAnimationListener implements Animation.AnimationListener {
	
	final AppStart appStart;
	
	AppStartAnimationListener(AppStart appStart) {
		this.appStart = appStart;
	}

	@Override
	public void onAnimationEnd(Animation a) {
		GlobalConfiguration.getInstance().loadConfig(appStart, new AppStartUpdateCallback(this));

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// 初始化 socket 相关参数
		GSKNetUtil.InitJNIContext(appStart.getApplicationContext());
		// The manifest meta-data value CHANNEL must be an integer string, or parseInt throws
		// NumberFormatException before the login check runs.
		GSKNetUtil.SetChannel(Integer.parseInt(CommonUtils.readMetaDataIntStr(
				IMApplication.appContext, "CHANNEL")));

		if (PreferenceUtil.getIMLogin()) {
			SysConstant.currentUid = PreferenceUtil.getUid();

			// 本地普通库
			DataBaseManager dataBaseManager = DataBaseManager.getInstance();
			dataBaseManager.createTables();
		}
	}
	
}
