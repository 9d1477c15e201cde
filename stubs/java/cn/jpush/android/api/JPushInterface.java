/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api.JPushInterface). There is no push server
 * here: this records the push state in memory (started, stopped, alias, tags, silence time, latest
 * notification number) and answers setAliasAndTags with success. Only the members the app calls.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

	static boolean initialized;
	static boolean stopped;
	static String alias = "";
	static Set<String> tags = Collections.emptySet();
	/** silence time as {startHour, startMinute, endHour, endMinute}; null for none */
	static int[] silenceTime;
	static int latestNotificationNumber;
	static boolean resumed;

	public static synchronized void init(Context context) {
		initialized = true;
	}

	public static synchronized void stopPush(Context context) {
		stopped = true;
	}

	public static synchronized void resumePush(Context context) {
		stopped = false;
	}

	public static synchronized boolean isPushStopped(Context context) {
		return stopped;
	}

	public static synchronized void setSilenceTime(Context context, int startHour, int startMinute,
			int endHour, int endMinute) {
		silenceTime = new int[] { startHour, startMinute, endHour, endMinute };
	}

	public static synchronized void setLatestNotificationNumber(Context context, int maxNum) {
		latestNotificationNumber = maxNum;
	}

	/** Nothing is shown here, so there is nothing to clear. */
	public static void clearAllNotifications(Context context) {
	}

	public static synchronized void onResume(Context context) {
		resumed = true;
	}

	public static synchronized void onPause(Context context) {
		resumed = false;
	}

	/**
	 * A null alias or null tags leave that value as it was. The callback is answered with code 0
	 * on the main thread, after this call returns.
	 */
	public static void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags,
			final TagAliasCallback callback) {
		final String a;
		final Set<String> t;
		synchronized (JPushInterface.class) {
			if (newAlias != null) {
				alias = newAlias;
			}
			if (newTags != null) {
				tags = Collections.unmodifiableSet(new LinkedHashSet<String>(newTags));
			}
			a = alias;
			t = tags;
		}
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callback.gotResult(0, a, t);
				}
			});
		}
	}
}
