/*
 * Runs crash cleanup on its own thread: resumes stopped push, lets MyCrashHandler handle the
 * throwable, closes the network connection and finishes the activities tracked by AppManager and
 * GSKAcitivityList.
 */
package com.dranomex.gsk.app;

import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.common.GSKNetUtil;

/**
 * Thread
 * 
 *
 */
class CrashHandlerThread extends Thread {
	
	private final MyCrashHandler crashHandler;
	private final Throwable throwable;
	
	CrashHandlerThread(MyCrashHandler crashHandler, Throwable throwable) {
		this.crashHandler = crashHandler;
		this.throwable = throwable;
	}
	
	@Override
	public void run() {
		// Android needs a Looper on a thread before a Handler or Toast is created there;
		// Looper.loop at the end then blocks, serving that queue.
		Looper.prepare();
		if(JPushInterface.isPushStopped(crashHandler.context)) {
			JPushInterface.resumePush(crashHandler.context);
		}
        crashHandler.handleException(throwable);
        GSKNetUtil.CloseGSKNet();
        AppManager.getAppManager().finishAllActivities();
        GSKAcitivityList.getInstance().finishAll();
        Looper.loop();
	}

}
