/*
 * Android service that drives the shared PushManager from intents. The static helpers build an
 * intent with one action and a cause extra, then start this service on the application context.
 * Each start hands the intent to a PushCommandTask through SingleThreadService, and that task
 * calls handleCommand to map the action to one PushManager call. onDestroy queues a StopPushTask
 * the same way.
 */
package com.dranomex.gsk.core.service;

import android.app.Service;
import android.content.Intent;
import android.net.LocalServerSocket;
import android.os.IBinder;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.core.conn.PushManager;
import com.dranomex.gsk.core.util.LogUtil;
import com.dranomex.gsk.core.util.NetworkUtil;
import com.dranomex.gsk.core.util.SingleThreadService;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class PushService extends Service {

	private static final String LOG_TAG = "PushService";

	/**
	 * Static, so it outlives any one service instance. StopPushTask reaches it directly.
	 */
	static PushManager pushManager = new PushManager();

	private static LocalServerSocket singleInstanceSocket = null;

	/**
	 * Binding a local server socket under a fixed name acts as a process-wide guard. If the bind
	 * throws, the socket stays null and callers skip starting the service. Once bound, the socket
	 * is kept, so later calls return true without binding again.
	 */
	private static boolean isNeedToStartService() {
		if (singleInstanceSocket == null) {
			try {
				singleInstanceSocket = new LocalServerSocket(
						"com.dranomex.gsk.core.single.local.server");
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		return singleInstanceSocket != null;
	}

	public static void pausePushService(String flag) {
		Intent intent = new Intent();
		intent.setAction("com.dranomex.gsk.core.intent.PAUSE_PUSH_SERVICE");
		intent.putExtra("com.dranomex.gsk.core.data.PUSH_SERVICE_CAUSE", flag);
		intent.setClass(IMApplication.appContext, PushService.class);
		if (isNeedToStartService()) {
			IMApplication.appContext.startService(intent);
		}
	}

	public static void restartPushService(String flag) {
		Intent intent = new Intent();
		intent.setAction("com.dranomex.gsk.core.intent.RESTART_PUSH_SERVICE");
		intent.putExtra("com.dranomex.gsk.core.data.PUSH_SERVICE_CAUSE", flag);
		intent.setClass(IMApplication.appContext, PushService.class);
		if (isNeedToStartService()) {
			IMApplication.appContext.startService(intent);
		}
	}

	public static void resumePushService(String flag) {
		Intent intent = new Intent();
		intent.setAction("com.dranomex.gsk.core.intent.RESUME_PUSH_SERVICE");
		intent.putExtra("com.dranomex.gsk.core.data.PUSH_SERVICE_CAUSE", flag);
		intent.setClass(IMApplication.appContext, PushService.class);
		if (isNeedToStartService()) {
			IMApplication.appContext.startService(intent);
		}
	}

	public static void startPushService(String flag) {
		Intent intent = new Intent();
		intent.setAction("com.dranomex.gsk.core.intent.START_PUSH_SERVICE");
		intent.putExtra("com.dranomex.gsk.core.data.PUSH_SERVICE_CAUSE", flag);
		intent.setClass(IMApplication.appContext, PushService.class);
		if (isNeedToStartService()) {
			IMApplication.appContext.startService(intent);
		}
	}

	/**
	 * Unlike the other helpers, this starts the service without the socket guard, so a stop
	 * request is always sent.
	 */
	public static void stopPushService(String flag, boolean isRestart) {
		LogUtil.i(LOG_TAG, "intent Stop Service !" + flag);
		Intent intent = new Intent();
		intent.setAction("com.dranomex.gsk.core.intent.STOP_PUSH_SERVICE");
		intent.putExtra("com.dranomex.gsk.core.data.PUSH_SERVICE_CAUSE", flag);
		intent.putExtra("is_restart_server", isRestart);
		intent.setClass(IMApplication.appContext, PushService.class);
		IMApplication.appContext.startService(intent);
	}

	ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(3);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void dispatchCommand(final Service service, final Intent intent) {
		SingleThreadService.execute(new PushCommandTask(this, service, intent));
	}

	/**
	 * A null intent, which the platform passes when it restarts a sticky service, is treated like
	 * START and connects only when the network is up. For STOP, the service ends itself only when
	 * the network is connected and is_restart_server was true. Otherwise it keeps running with
	 * PushManager stopped.
	 */
	final void handleCommand(final Service service, final Intent intent) {
		if ((intent == null)
				|| "com.dranomex.gsk.core.intent.START_PUSH_SERVICE".equals(intent
						.getAction())) {
			if (NetworkUtil.isConnected()) {
			pushManager.start();
		} 
	}else if ("com.dranomex.gsk.core.intent.RESTART_PUSH_SERVICE"
				.equals(intent.getAction())) {
		pushManager.restart();
	} else if ("com.dranomex.gsk.core.intent.PAUSE_PUSH_SERVICE".equals(intent
				.getAction())) {
		pushManager.pause();
	} else if ("com.dranomex.gsk.core.intent.RESUME_PUSH_SERVICE".equals(intent
				.getAction())) {
		pushManager.resume();
	} else if ("com.dranomex.gsk.core.intent.STOP_PUSH_SERVICE".equals(intent
				.getAction())) {
		pushManager.stop();
		if (NetworkUtil.isConnected()) {
			if (intent.getBooleanExtra(
					"is_restart_server", false)) {
				service.stopSelf();
			}
		}
	}
}

	@Override
	public void onDestroy() {
		super.onDestroy();

		final StopPushTask stopTask = new StopPushTask(this);
		// The stop itself runs through SingleThreadService, not on the scheduler that is being
		// shut down.
		scheduler.shutdown();
		SingleThreadService.execute(stopTask);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		dispatchCommand(this, intent);
	}

	/**
	 * This is overridden without calling super, so the platform does not also call onStart and
	 * each request is dispatched once. START_STICKY brings the service back with a null intent
	 * after it is killed.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		dispatchCommand(this, intent);
		return Service.START_STICKY;
	}
}
