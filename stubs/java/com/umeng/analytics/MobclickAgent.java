/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent). There is no analytics
 * service here: every call the app makes is accepted and does nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void updateOnlineConfig(Context context) {
	}

	public static void setDebugMode(boolean debug) {
	}

	public static void onEvent(Context context, String eventId) {
	}
}
