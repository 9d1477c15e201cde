/*
 * Fragment-capable counterpart of the plain base activity, with the same lifecycle logic. It
 * registers the screen in the activity list, runs the crash status check on creation and calls the
 * analytics hooks. When the app leaves the foreground it closes the connection and resumes push,
 * and on return it stops push and reloads configuration. Its flags are static fields of this
 * class, independent of the plain base's. It has no logout or dialog helpers.
 */
package com.dranomex.gsk.app;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BaseFragmentActivity extends FragmentActivity {

	public static final int requestCode100 = 100;
	public static final int requestCode101 = 101;
	public static final int requestCode102 = 102;
	public static final int requestCode103 = 103;
	private static String tag = "BaseFragmentActivity";
	private static SharedPreferences sharedPref;
	/**
	 * Shared by every fragment-based screen; onResume sets it, and onPause and onStop clear it.
	 */
	public static boolean isShowing = false;
	public static boolean shouldReconnect = true;
	public static boolean wasBackgrounded = false;

	public static boolean getShow() {
		return isShowing;
	}

	/**
	 * App前后台切换监测函数
	 */
	public boolean isAppInForeground() {
		ActivityManager activityManager = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();

		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		// A null process list is treated as being in the background.
		if (appProcesses == null)
			return false;

		for (RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}

		return false;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		GSKAcitivityList.getInstance().addActivity(this);
		if (sharedPref == null) {
			sharedPref = getSharedPreferences(
					"gsk_sp", Context.MODE_PRIVATE);
		}
		boolean flag = sharedPref.getBoolean("gsk_crash_status", false);
		// When the splash is the first registered activity, crash handling always starts;
		// otherwise a stored crash status of true finishes this screen at once.
		if (GSKAcitivityList.activities.get(0) instanceof AppStart) {
			MobclickAgent.setDebugMode(false);
			MyCrashHandler.getInstance().init(this, getApplicationContext());
		} else if (!flag) {
			MobclickAgent.setDebugMode(false);
			MyCrashHandler.getInstance().init(this, getApplicationContext());
		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GSKAcitivityList.getInstance().removeActivity(this);
		// Reverse of the slide applied in startActivity.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * 菜单键弹出调试对话框
	 */
	@Override
	public boolean onKeyDown(int keyCode,
			KeyEvent keyEvent) {
		// As in BaseActivity, key code 82 opens the debug dialog only when the debug setting
		// equals 1.
		if (keyCode == 82 && GlobalConfiguration.getInstance().getDebug() == 1) {
			DialogUtil.showDebugDialog(this);
			return false;
		} else {
			return super.onKeyDown(keyCode, keyEvent);
		}
	}

	@Override
	public boolean onMenuOpened(int i, Menu menu) {
		return super.onMenuOpened(i, menu);
	}

	@Override
	protected void onPause() {
		super.onPause();
		isShowing = false;
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isShowing = true;
		MobclickAgent.onResume(this);
		// Set to false by onStop when the app left the foreground, and reset here first so only
		// the first resume afterwards reloads configuration.
		if (!shouldReconnect) {
			shouldReconnect = true;

			// Push was resumed while the app was in the background and is stopped now that a
			// screen is showing.
			if(!JPushInterface.isPushStopped(getApplicationContext())){
				JPushInterface.stopPush(getApplicationContext());
			}
			
			GlobalConfiguration.getInstance().loadConfig(this, new BaseFragmentActivityUpdateCallback(this));
		}
	}

	@Override
	protected void onStop() {
		isShowing = false;
		super.onStop();
		// When another screen of the app takes over, the process stays in the foreground, so the
		// connection stays open.
		if (!isAppInForeground()) {
			shouldReconnect = false;
			wasBackgrounded = true;
			GSKNetUtil.CloseGSKNet();
			if (JPushInterface.isPushStopped(getApplicationContext())) {
				JPushInterface.resumePush(getApplicationContext());
			}
		}
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
