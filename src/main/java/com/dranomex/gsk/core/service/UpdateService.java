package com.dranomex.gsk.core.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.dranomex.gsk.core.R;
import com.dranomex.gsk.core.util.PreferenceUtil;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK (extras Key_App_Name, Key_Down_Url, updateType) into FileUtil.apkFile on
 * UpdateCheckThread, shows the progress in a notification, and lets UpdateHandler offer the
 * install (updateType 3 installs at once, 2 turns the update dialog's button into "install").
 */
@SuppressWarnings("deprecation")
public class UpdateService extends Service {
	public static String DOWNLOAD_URL = "";

	String appName;
	int updateType;
	Notification notification;
	NotificationManager notificationManager;
	PendingIntent pendingIntent;
	UpdateHandler updateHandler;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			appName = intent.getStringExtra("Key_App_Name");
			DOWNLOAD_URL = intent.getStringExtra("Key_Down_Url");
			updateType = intent.getIntExtra("updateType", 0);
		}
		FileUtil.createFile(appName);
		if (!FileUtil.storageAvailable || DOWNLOAD_URL == null) {
			stopSelf();
			return START_NOT_STICKY;
		}
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notification = buildNotification(getString(R.string.app_name) + " 0%", null);
		notificationManager.notify(R.layout.channel, notification);
		updateHandler = new UpdateHandler(this);
		new UpdateCheckThread(this).start();
		return START_NOT_STICKY;
	}

	/** Replaces the notification's text (and tap action), keeping its flags. */
	void setLatestEventInfo(CharSequence text, PendingIntent intent) {
		int flags = notification.flags;
		notification = buildNotification(text, intent);
		notification.flags |= flags;
	}

	private Notification buildNotification(CharSequence text, PendingIntent intent) {
		Notification.Builder builder = new Notification.Builder(this)
				.setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(appName)
				.setContentText(text);
		if (intent != null) {
			builder.setContentIntent(intent);
		}
		return builder.getNotification();
	}

	/**
	 * Writes url to path, updating the notification every 5%; returns the bytes written and keeps
	 * the size for FileUtil.isApkOk.
	 */
	long download(String url, String path) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(20000);
		long done = 0;
		try {
			if (conn.getResponseCode() / 100 != 2) {
				throw new Exception("download failed: " + conn.getResponseCode());
			}
			long total = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(path, false);
			try {
				byte[] buf = new byte[4096];
				int lastPercent = 0;
				int n;
				while ((n = in.read(buf)) > 0) {
					out.write(buf, 0, n);
					done += n;
					int percent = total > 0 ? (int) (done * 100 / total) : 0;
					if (percent - lastPercent >= 5) {
						lastPercent = percent;
						setLatestEventInfo(percent + "%", null);
						notificationManager.notify(R.layout.channel, notification);
					}
				}
			} finally {
				out.close();
				in.close();
			}
		} finally {
			conn.disconnect();
		}
		PreferenceUtil.setNewApkSize((int) done);
		return done;
	}

	/** Opens the package installer on the downloaded APK. */
	void install() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(FileUtil.apkFile), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
}
