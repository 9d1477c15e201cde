/*
 * Turns connection callbacks into changes to PushManager's heartbeat alarm. A failure may switch
 * on backoff and then reschedules. A server-sent interval is stored, clears backoff and
 * reschedules. App messages go to RegistrationService.
 */
package com.dranomex.gsk.core.conn;

import com.dranomex.gsk.core.service.RegistrationService;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.NetworkUtil;

/**
 * 类描述：
 * 功能：处理连接的回调事件
 */
class HeartbeatListener implements ConnectionListener{
    final PushManager manager;

    HeartbeatListener(final PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectionFailed() {
        // Backoff is switched on only while the network is up; with no network the alarm is
        // rescheduled in whatever mode is current.
        if (NetworkUtil.isConnected()) {
            manager.enableBackoff();
        }
        manager.scheduleAlarm("onConnectionFailed");
    }

    /**
     * 服务器通知下次心跳时间
     * @param ms 心跳间隔（秒）
     */
    @Override
    public void onHeartbeatInterval(int ms) {
        CommonMethod.sys_lucl("PushManager", "服务器给的下一次心跳时间====" + ms);
        // Storing the interval and clearing backoff before scheduling makes nextHeartbeatDelay
        // return ms * 1000 instead of a backoff step.
        manager.setHeartbeatInterval(ms);
        manager.disableBackoff();
        manager.scheduleAlarm("recv onNewHeartbeatInterval:" + ms);
    }

    /**
     * Server回复的消息
     */
    @Override
    public void onMessage(String msg) {
    }

    /**
     * 接收到服务器信息
     */
    @Override
    public void onAppMessage(String sender,String payload, String mid, String application){
         RegistrationService.notifyAppMessage(sender, payload, application, "imMsgFromServer");
    }

}
