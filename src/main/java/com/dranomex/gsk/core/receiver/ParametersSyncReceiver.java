/*
 * Keeps key preferences in step across app processes: sendParameters packs the registered and
 * subscribed app maps, server IP, device id and key, last version and heartbeat interval into a
 * system broadcast tagged with the sender's uid, and onReceive in every other process writes the
 * received values into its own preferences. Values that look absent are ignored rather than
 * clearing local state.
 */
package com.dranomex.gsk.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.core.util.PreferenceUtil;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 通过广播在进程间同步主要参数，其它进程监听并保存收到的参数
 */
public class ParametersSyncReceiver extends BroadcastReceiver {
    private static final String TAG = "ParametersSyncReceiver";

    public static void sendParameters() {
		Intent intent = new Intent("com.dranomex.gsk.core.sync.parameters");

		Bundle bundle = new Bundle();
		// Receivers whose own uid equals this value ignore the broadcast.
		bundle.putInt("whoamI", android.os.Process.myUid());// 好主意
		bundle.putSerializable("registered_apps",(Serializable) PreferenceUtil.loadRegisteredApps());
		bundle.putSerializable("subscribed_apps",(Serializable) PreferenceUtil.loadSubscribedApps());
		bundle.putString("server_ip", PreferenceUtil.getServerIP());
		bundle.putString("device_id", PreferenceUtil.getDeviceId());
		bundle.putString("device_key", PreferenceUtil.getDeviceKey());
		bundle.putString("last_version", PreferenceUtil.getLastVersion());
		bundle.putInt("heart_beat_interval", PreferenceUtil.getLastHBInterval());

		intent.putExtras(bundle);
		IMApplication.appContext.sendBroadcast(intent);
	}

    /**
     * True only for a non-null, non-empty string; used to treat missing or blank extras as absent.
     */
    public boolean isNotEmpty(String tmp) {
		if (tmp != null && !"".equalsIgnoreCase(tmp)) return true;
		return false;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();

		int uid = bundle.getInt("whoamI");
		if (uid != android.os.Process.myUid()) { // 如果不是自己发，就要接收数据

			String serverIp = bundle.getString("server_ip");
			String deviceId = bundle.getString("device_id");
			String deviceKey = bundle.getString("device_key");
			String lastVersion = bundle.getString("last_version");
			int heartBeatInterval = bundle.getInt("heart_beat_interval");

			HashMap rtmp = (HashMap) bundle
					.getSerializable("registered_apps");
			// Maps are replaced whole when present; a missing map keeps the stored one.
			if (rtmp != null) PreferenceUtil.saveRegisteredAppMap(rtmp);

			HashMap stmp = (HashMap) bundle
					.getSerializable("subscribed_apps");
			if (stmp != null) PreferenceUtil.saveSubscribedAppMap(stmp);

			Serializable mtmp = bundle.getSerializable("message_status");
			if (mtmp != null) {
			}

			if (isNotEmpty(serverIp)){
				if(!serverIp.equals(PreferenceUtil.getServerIP())){
					PreferenceUtil.saveServerIP(serverIp);
				}
			}
			
			if(isNotEmpty(deviceId)){
			if(!deviceId.equals(PreferenceUtil.getDeviceId())){
			PreferenceUtil.setDeviceId(deviceId);	
			}
			}
			
			if(isNotEmpty(deviceKey)){
			// Compared ignoring case, so a key that differs only in letter case, such as stored
			// "ab" and received "AB", is not saved.
			if(!deviceKey.equalsIgnoreCase(PreferenceUtil.getDeviceKey())){
			PreferenceUtil.setDeviceKey(deviceKey);	
			}
			}
			
			
			// getInt returns 0 for a missing extra, so 0 is treated as not sent and is never
			// stored.
			if(heartBeatInterval != 0){
			if(PreferenceUtil.getLastHBInterval() != heartBeatInterval){
			  PreferenceUtil.setLastHBInterval(heartBeatInterval);
			}
			}

			
			if(isNotEmpty(lastVersion)){
			if(!lastVersion.equalsIgnoreCase(PreferenceUtil.getLastVersion())){
			PreferenceUtil.setLastVersion(lastVersion);
			}
			}

		}
	}

}
