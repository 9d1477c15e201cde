/*
 * Application entry point that prepares process-wide state before any activity runs. Loading the
 * class loads the gsknet native library. onCreate resets the resource configuration, publishes
 * itself through the static instance and appContext fields, and stores the private preferences in
 * AppConfig and IMEntrance. It then initialises image loading, analytics and push. onTerminate
 * stops the single-thread service and closes the network connection.
 */
package com.dranomex.gsk.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.core.util.SingleThreadService;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.analytics.MobclickAgent;

public class IMApplication extends Application {

	private Logger logger = Logger.getLogger(IMApplication.class);
	public SharedPreferences preferences;
	public static IMApplication instance;
	public static String appTag;
	/**
	 * Null until onCreate runs, so code that reads it earlier gets null.
	 */
	public static Context appContext = null;
	static {
		System.loadLibrary("gsknet");
	}

	public static IMApplication getInstance() {
		return instance;
	}

	/**
	 * Created during construction with no Looper argument, so it is bound to the Looper of the
	 * thread that builds the application, which is the main thread.
	 */
	public Handler handler = new IMApplicationHandler(this);

	private static void initImageLoader(Context context) {
		// The disk cache is 200 * 1024 * 1024 = 209,715,200 bytes, thread priority is
		// NORM_PRIORITY - 2 = 3, and LIFO loads the newest requests first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(200 * 1024 * 1024) // 200M
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);// 全局初始化此配置
	}

	private Resources resources;
	private Configuration configuration;

	@Override
	public void onCreate() {
		super.onCreate();
		resources = this.getResources();
		configuration = new Configuration();
		configuration.setToDefaults();
		resources.updateConfiguration(configuration,
				resources.getDisplayMetrics());
		appContext = this;
		instance = this;
		// Mode 0 is Context.MODE_PRIVATE, so only this app can read these preferences.
		preferences = this.getSharedPreferences(PreferenceUtil.PREFS_NAME, 0);
		AppConfig.setShare_pf(preferences);

		IMEntrance.getInstance().setContext(getApplicationContext());

		logger.info("Application starts");
		// ImageLoader 初始化
		initImageLoader(getApplicationContext());
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.onResume(this);
		// 初始化推送
		JPushInterface.init(this);
		// Keeps at most the five latest push notifications shown.
		JPushInterface.setLatestNotificationNumber(appContext, 5);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();

		System.gc();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		SingleThreadService.stop();
		GSKNetUtil.CloseGSKNet();
	}

}
