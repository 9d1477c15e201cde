/*
 * Receives the alarm's wakeup broadcast and queues a WakeupTask on SingleThreadService, so
 * onReceive itself only logs and hands off.
 */
package com.dranomex.gsk.core.conn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.SingleThreadService;

/**
 * 类描述：
 *  唤醒功能
 */
class WakeupReceiver extends BroadcastReceiver {
    final PushManager manager;

    WakeupReceiver(final PushManager manager) {
        this.manager = manager;
    }

    /**
     * 接受唤醒的广播，并进行响应处理
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        CommonMethod.sys_lucl("PushManager", "接受唤醒的广播处理  WakeupEventReceiver");
        // The task takes the manager's lock, so it runs on the executor and not inside onReceive.
        SingleThreadService.execute(new WakeupTask(this));
    }
}
