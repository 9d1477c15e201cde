package com.dranomex.gsk.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranomex.gsk.common.Logger;

/**
 * Uncaught-exception handler of the app. A crash sets the "gsk_crash_status" flag (AppStart clears
 * it on the next launch; base activities finish themselves while it is set) and hands the rest to
 * CrashHandlerThread: resume push, log the error, close the IM connection, finish all activities.
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

	private static MyCrashHandler instance;

	private Logger logger = Logger.getLogger(MyCrashHandler.class);

	Context context;

	private Thread.UncaughtExceptionHandler defaultHandler;

	private MyCrashHandler() {
	}

	public synchronized static MyCrashHandler getInstance() {
		if (instance == null) {
			instance = new MyCrashHandler();
		}
		return instance;
	}

	public void init(Context ctx, Context appContext) {
		context = appContext != null ? appContext : ctx;
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		if (current != this) {
			defaultHandler = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (context == null) {
			if (defaultHandler != null) {
				defaultHandler.uncaughtException(thread, ex);
			}
			return;
		}
		SharedPreferences share = context.getSharedPreferences("gsk_sp", Context.MODE_PRIVATE);
		share.edit().putBoolean("gsk_crash_status", true).commit();
		new CrashHandlerThread(this, ex).start();
	}

	public boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		logger.error(ex);
		return true;
	}
}
