/*
 * Background handler for system broadcasts. It first stamps the event time under the shared lock,
 * then for connectivity changes reads the network extras and either schedules a delayed reconnect
 * check or closes the connection; boot, package and data-cleared actions are only logged.
 */
package com.dranomex.gsk.core.receiver;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.LogUtil;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.core.util.StringDealwith;

class SystemEventTask implements Runnable {
	final Intent intent;
	final SystemEventReceiver receiver;

	SystemEventTask(SystemEventReceiver adaptee, Intent intent) {
		this.receiver = adaptee;
		this.intent = intent;
	}

	@Override
	public void run() {
		final long scheduledTime;
		SystemEventReceiver.lock.lock();
		try {
			// Every event is stamped, not only connectivity ones, so any later event cancels a
			// pending recheck: with events at t1 and t2 less than three seconds apart, t1's check
			// sees t2 and does nothing, while t2's check runs.
			scheduledTime = System.nanoTime();
			SystemEventReceiver.lastEventTime = scheduledTime;

		} finally {
			SystemEventReceiver.lock.unlock();
		}

		if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
			CommonMethod.sys_lucl("SystemEventReceiver", "系统广播   断网和联网都会走这里");
			try {
				NetworkInfo mNetworkInfo = (NetworkInfo) intent
						.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
				boolean isFailover = intent.getBooleanExtra(
						ConnectivityManager.EXTRA_IS_FAILOVER, false);
				boolean noConnectivity = intent.getBooleanExtra(
						ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
				String extraInfo = intent
						.getStringExtra(ConnectivityManager.EXTRA_EXTRA_INFO);
				String reason = intent
						.getStringExtra(ConnectivityManager.EXTRA_REASON);
				NetworkInfo otherNetwork = (NetworkInfo) intent
						.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);
				Log.v("SystemEventReceiver", "new network event, cur net:"
						+ mNetworkInfo + ", is failover:" + isFailover
						+ ", is no conn:" + noConnectivity + ", extra info:"
						+ extraInfo + ", reason:" + reason + ", other net:"
						+ otherNetwork);

				// Nothing is done when another network's info is present or the current network
				// type is 2.
				if (otherNetwork != null
						|| (mNetworkInfo != null && mNetworkInfo.getType() == 2)) {

				} else{
				    if(mNetworkInfo.isConnected()){
				        // Only a non-empty stored uid string leads to the delayed reconnect check;
				        // the stamp taken above ties that check to this event.
				        if(!StringDealwith.isEmpty(PreferenceUtil.getUid() + "")){//是否为登录状态,如果已登录,重连
				            receiver.scheduleDelayedCheck(scheduledTime, true, "new data network");
				        }
					}else{
					    // Losing the connection closes the network link at once, without waiting
					    // for a recheck.
					    GSKNetUtil.CloseGSKNet();
					}
				}
			} catch (Exception e) {
				// Any exception while reading the extras is logged at debug level and the event is
				// dropped.
				LogUtil.d("SystemEventReceiver", "", e);
			}
		} else if ("android.intent.action.BOOT_COMPLETED".equals(intent
				.getAction())) {
			CommonMethod.sys_lucl("SystemEventReceiver", "手机启动事件");
			if(!StringDealwith.isEmpty(PreferenceUtil.getSeqId())){
			}
		} else if ("android.intent.action.PACKAGE_REPLACED".equals(intent
				.getAction())) {
			CommonMethod.sys_lucl("SystemEventReceiver", "apk更换成功");

		} else if ("android.intent.action.PACKAGE_DATA_CLEARED".equals(intent
				.getAction())) {
			LogUtil.d("SystemEventReceiver", "data cleared");
			CommonMethod.sys_lucl("SystemEventReceiver", "接收清除数据操作");
		} else {
			LogUtil.d("SystemEventReceiver", "unexpected intent:"
					+ intent.getAction());
			CommonMethod.sys_lucl("SystemEventReceiver", "其他例外情况");
		}

	}
}
