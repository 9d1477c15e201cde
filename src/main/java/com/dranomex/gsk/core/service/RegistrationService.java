/*
 * Keeps the device id and key, plus two maps of app registrations, registered and subscribed,
 * keyed by appId. Both maps are written back to preferences after each change. Each map value
 * packs a client id and a package name as clientId:packageName. The static notify methods send
 * broadcasts guarded by the C2D_MESSAGE permission to report messages, bind results and
 * registration results, and as an IntentService it reacts to REGISTER and UNREGISTER intents.
 */
package com.dranomex.gsk.core.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.core.util.StringDealwith;

import java.util.Map;

public class RegistrationService extends IntentService {

	private static final String LOG_TAG = "RegistrationService";

	/**
	 * Loaded once when the class initialises. The static maps are shared and changed in place by
	 * every caller, and the save calls write this in-memory copy back.
	 */
	public static String deviceId = PreferenceUtil.getDeviceId();
	public static String deviceKey = PreferenceUtil.getDeviceKey();
	public static Map<String, String> registeredApps = PreferenceUtil
			.loadRegisteredApps();
	public static Map<String, String> subscribedApps = PreferenceUtil
			.loadSubscribedApps();

	/**
	 * Tracks whether either map has entries. registerApp sets it, and unregisterApp clears it only
	 * once both maps are empty.
	 */
	public static boolean hasApps = false;

	static {
		if (subscribedApps.size() > 0 || registeredApps.size() > 0) {
			hasApps = true;
		}
	}

	private void removeRegistration(String appId, String packageName, String deviceId) {
	}

	public RegistrationService() {
		super(null);
	}

	private void registerApp(final String appId, String clientId, String packageName) {
		registeredApps.put(appId, getMapValue(clientId, packageName));
		hasApps = true;
		PreferenceUtil.saveRegisteredAppMap(registeredApps);
	}

	/**
	 * Null and empty ids are both stored as the text null, so lookups can still match them. Client
	 * id abc with package p gives abc:p, and a null client id gives null:p.
	 */
	private static String getMapValue(String deviceId, String packageName) {
		return (deviceId != null ? "".equals(deviceId) ? "null" : deviceId
				: "null")
				+ ":" + packageName;
	}

	/**
	 * Returns the package part when the stored value starts with the given id. For the value abc:p
	 * and the id abc, the substring from index 4 gives p. Null or empty ids are turned into null
	 * to match what getMapValue wrote.
	 */
	public static String getRegisteredApp(String appId, String deviceId) {
		String s = registeredApps.get(appId);
		if ((s != null) && (s.contains(":"))) {
			if (deviceId == null || "".equals(deviceId)) {
				deviceId = "null";
			}
			if (s.startsWith(deviceId)) {
				return s.substring(deviceId.length() + 1);
			}
		}
		return null;
	}

	/**
	 * Unlike getRegisteredApp, a null id here matches any entry and returns everything after the
	 * first colon. Empty ids are not mapped to null.
	 */
	public static String getSubscribedApp(String appId, String deviceId) {
		String s = subscribedApps.get(appId);
		if ((s != null) && (s.contains(":"))) {
			if (deviceId == null) {
				int i = s.indexOf(":");
				return s.substring(i + 1);
			}
			if (s.startsWith(deviceId))
				return s.substring(deviceId.length() + 1);
		}
		return null;
	}

	/**
	 * Moves an entry only if getRegisteredApp finds it for this id. The new subscribed value uses
	 * the given packageName, not the one stored before. Both maps are saved so preferences stay in
	 * step.
	 */
	public static void moveToSubscribedApp(String appId, String deviceId, String packageName) {
		String s = getRegisteredApp(appId, deviceId);
		if (s != null) {
			registeredApps.remove(appId);
			subscribedApps.put(appId, getMapValue(deviceId, packageName));
			PreferenceUtil.saveRegisteredAppMap(registeredApps);
			PreferenceUtil.saveSubscribedAppMap(subscribedApps);
		}
	}

	public static void notifyAppMessage(String appId, String packageName, PbGsk.PbCltUser msg, String msgId) {
		try {
			Intent intent = new Intent("com.dranomex.gsk.core.HUDEE_MESSAGE");
			intent.addCategory("com.dranomex.gsk.core");
			intent.putExtra("appId", appId);
			Bundle b = new Bundle();
			b.putSerializable("msg", msg);
			intent.putExtras(b);
			intent.putExtra("tag", msgId);
			IMApplication.appContext.sendOrderedBroadcast(intent,
					"com.dranomex.gsk.core.permission.C2D_MESSAGE");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the same broadcast as the other overload, but with msg as a plain string extra.
	 * Ordered delivery passes it to receivers one at a time in priority order.
	 */
	public static void notifyAppMessage(String appId, String packageName, String msg, String msgId) {
		try {
			Intent intent = new Intent("com.dranomex.gsk.core.HUDEE_MESSAGE");
			intent.addCategory("com.dranomex.gsk.core");
			intent.putExtra("appId", appId);
			intent.putExtra("msg", msg);
			intent.putExtra("tag", msgId);
			IMApplication.appContext.sendOrderedBroadcast(intent,
					"com.dranomex.gsk.core.permission.C2D_MESSAGE");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The action and category come from the target package, so only that package's receivers
	 * holding the permission get it. The error and unbind extras are added only when present.
	 */
	public static void notifyBindResult(String packageName, String userId,
			boolean userUnbind, String resultCode) {
		CommonMethod.sys_lucl(packageName, "====绑定返回的参数：====target,clientId,errCode===" + packageName + "," + userId
				+ "," + resultCode);
		try {
			Intent intent = new Intent(packageName
					+ ".BAIHE_BIND");
			intent.addCategory(packageName);
			intent.putExtra("clientId", userId);
			if (!StringDealwith.isEmpty(resultCode)) {
				intent.putExtra("error", resultCode);
			}
			if (userUnbind) {
				intent.putExtra("unbind", 1);
			}
			IMApplication.appContext.sendBroadcast(intent,
					"com.dranomex.gsk.core.permission.C2D_MESSAGE");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void notifyRegistrationResult(String packageName, String clientId,
			boolean isUnregister, String resultCode) {
		CommonMethod.sys_lucl(packageName,
				"====注册或取消注册返回的参数：====target,deviceId,isUnregister,errCode==="
						+ packageName + "," + clientId + "," + isUnregister + ","
						+ resultCode);
		try {
			Intent intent = new Intent(packageName
					+ ".HUDEE_REGISTRATION");
			intent.addCategory(packageName);
			intent.putExtra("deviceId", clientId);
			if (!StringDealwith.isEmpty(resultCode)) {
				intent.putExtra("error", resultCode);
			}
			if (isUnregister) {
				intent.putExtra("unregistered", 1);
			}
			IMApplication.appContext.sendBroadcast(intent,
					"com.dranomex.gsk.core.permission.C2D_MESSAGE");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void notifyRegistrationResultToAll(String clientId) {
		notifyRegistrationResult("com.dranomex.gsk.core", clientId, false, null);
	}

	/**
	 * Preferences are written only when the new id is non-null and differs from the current one.
	 * The field is always replaced, so passing null clears it in memory while the stored id stays.
	 */
	public static void setDevId(String clientId) {
		if ((clientId != null) && (!clientId.equals(deviceId))) {
			PreferenceUtil.setDeviceId(clientId);
		}
		deviceId = clientId;
	}

	public static void setDevKey(String devKey) {
		if ((devKey != null) && (!devKey.equals(deviceKey))) {
			PreferenceUtil.setDeviceKey(devKey);
		}
		deviceKey = devKey;
	}

	/**
	 * Removes appId from both maps and saves each map only if it held the entry.
	 */
	public static void unregisterApp(String appId, String clientId) {
		String s = subscribedApps.remove(appId);
		if (s != null) {
			PreferenceUtil.saveSubscribedAppMap(subscribedApps);
		} 
		s = registeredApps.remove(appId);
		if (s != null) {
			PreferenceUtil.saveRegisteredAppMap(registeredApps);
		}
		if ((subscribedApps.size() == 0) && (registeredApps.size() == 0)) {
			hasApps = false;
		}
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		final String appId = intent.getStringExtra("appId");
		final String clientId = intent.getStringExtra("clientId");
		// Read before the action is checked. Only the UNREGISTER branch uses it, calling
		// getTargetPackage on it.
		final PendingIntent pendingIntent = (PendingIntent) intent
				.getParcelableExtra("app");
		CommonMethod.sys_lucl(LOG_TAG, "============RegistrationService  监听到。。。======dev=====");
		if ("com.dranomex.gsk.core.intent.REGISTER".equals(intent.getAction())) {
			registerApp(appId, clientId, "com.dranomex.gsk.core");
		} else if ("com.dranomex.gsk.core.intent.UNREGISTER"
				.equals(intent.getAction())) {
			removeRegistration(appId, clientId, pendingIntent.getTargetPackage());
		}
	}
}
