/*
 * Runs a PushConnection's lifecycle and its heartbeat alarm. start, stop, restart, pause and
 * resume create or drive the connection under one ReentrantLock. start and restart also register a
 * WakeupReceiver and set an ELAPSED_REALTIME_WAKEUP alarm that broadcasts the wakeup action. The
 * HeartbeatListener on each new connection calls back into setHeartbeatInterval, enableBackoff,
 * disableBackoff and scheduleAlarm, which choose the next delay. started and reconnectPending are
 * read by WakeupTask under the same lock, so they decide whether a wakeup reaches the connection.
 */
package com.dranomex.gsk.core.conn;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.core.socket.IMSocket;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.PreferenceUtil;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 类描述：
 *   1. 管理连接的启动、关闭、断开、重启
 *   2. 定时执行心跳
 *   3. 管理连接失败的重连，失败策略，心跳自适应
 *   4. 唤醒广播的处理
 */
public class PushManager {
    private static final String TAG = "PushManager";

    /**
     * Built lazily and cached statically; the same PendingIntent is used to set and to cancel, so
     * both act on one alarm.
     */
    private static PendingIntent wakeupIntent;
    private static AlarmManager alarmManager;
    /**
     * One receiver per manager, so the unregister in stopWakeup removes the instance registered in
     * startWakeup.
     */
    private WakeupReceiver wakeupReceiver = new WakeupReceiver(this);

    // 待初始化
    protected PushConnection connection;

    // 上次保存的心跳间隔（秒）
    private int heartbeatInterval = PreferenceUtil.getLastHBInterval();

    // 失败策略
    private boolean backingOff = false;
    /**
     * Counts consecutive backoff steps; kept within 0 to 25 and reset to 0 by disableBackoff.
     */
    private int backoffCount = 0;

    // 是否启动
    boolean started = false;

    // 重连标志
    boolean reconnectPending = false;

    /**
     * Guards heartbeatInterval, the backoff fields, started and reconnectPending, and WakeupTask
     * takes it too. It must stay reentrant: start and restart hold it while scheduleAlarm calls
     * nextHeartbeatDelay, which locks again.
     */
    Lock lock = new ReentrantLock();

    /**
     * 重设心跳间隔
     *
     * @param ms 心跳间隔（秒）
     */
    void setHeartbeatInterval(final int ms) {
        lock.lock();
        try {
            // Only a changed value is saved to preferences and copied to
            // IMSocket.heartbeatInterval.
            if (heartbeatInterval != ms) {
                PreferenceUtil.setLastHBInterval(ms);
                IMSocket.heartbeatInterval = ms;
                heartbeatInterval = ms;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * 已启动时，按下一次心跳间隔设置唤醒闹钟
     */
    void scheduleAlarm(String msg) {
        // Nothing is scheduled unless started, so a listener callback after stop does not bring
        // the alarm back.
        if (started) {
            // Delay in ms. Example: heartbeatInterval 240 gives 240000, so the alarm fires 240 s
            // after now on the elapsed-realtime clock.
            int interval = nextHeartbeatDelay();
            long triggerTime = SystemClock.elapsedRealtime() + interval;
            CommonMethod.sys_lucl(TAG, "下一次心跳时间，这么多时间之后再执行任务：间隔时间：interval=" + interval + ",这个时间后执行：triggerTime=" + triggerTime);
            // AlarmManager.set with the same PendingIntent replaces any earlier alarm, so only one
            // wakeup is pending at a time.
            getAlarmManager().set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, getIntent());
            CommonMethod.sys_lucl(TAG, "开始发广播进行链接唤醒处理  WakeupEventReceiver");
        }
    }

    /**
     * 取消唤醒闹钟
     */
    private static void cancelWakeupAlarm() {
        try {
            getAlarmManager().cancel(getIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initConnection() {
        connection = new PushConnection();
        connection.setListener(new HeartbeatListener(this));
    }

    private void connectNow() {
        // On first use, builds the connection and attaches a HeartbeatListener that reports back
        // to this manager.
        if (connection == null) {
            initConnection();
        }
        // Any Throwable from connect is printed and swallowed, so start still sets started and
        // arms the alarm after a failed connect.
        try {
            connection.connect();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static AlarmManager getAlarmManager() {
        if (alarmManager == null) {
            alarmManager = (AlarmManager) IMApplication.appContext.getSystemService(Context.ALARM_SERVICE);
        }
        return alarmManager;
    }

    private static PendingIntent getIntent() {
        if (wakeupIntent == null) {
            Intent intent = new Intent("com.dranomex.gsk.core.intent.WAKEUP_EVENT");
            // Request code 0 with FLAG_UPDATE_CURRENT always resolves to the same broadcast
            // PendingIntent for this action.
            wakeupIntent = PendingIntent.getBroadcast(IMApplication.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return wakeupIntent;
    }

    /**
     * 断开连接
     */
    private void disconnect() {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void pauseConnection() {
        if (connection != null) {
            try {
                connection.pauseListening();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With no connection yet this falls back to a full connect; otherwise it resumes listening on
     * the existing object.
     */
    private void reconnect() {
        if (connection == null) {
            connectNow();
        } else {
            try {
                connection.resumeListening();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void startWakeup() {
        registerWakeupReceiver();
        scheduleAlarm("startWakeupProcess"); // 开始唤醒处理
    }

    private void stopWakeup() {
        unregisterWakeupReceiver();
        cancelWakeupAlarm();
    }

    private void registerWakeupReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dranomex.gsk.core.intent.WAKEUP_EVENT");
        IMApplication.appContext.registerReceiver(wakeupReceiver, filter);
    }

    private void unregisterWakeupReceiver() {
        try {
            IMApplication.appContext.unregisterReceiver(wakeupReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calling this has a side effect: in backoff each call advances backoffCount before
     * multiplying, so successive calls give 13000, 26000, 39000 ms and so on, up to 25 * 13000 =
     * 325000 ms.
     */
    private int nextHeartbeatDelay() {
        lock.lock();
        try {
            if (backingOff) {
                // Caps the step count at 25 so the delay stops growing.
                if (backoffCount >= 25) {
                    backoffCount = 25;
                } else {
                    ++backoffCount;
                }
                return backoffCount * 13 * 1000;
            } else {
                return heartbeatInterval * 1000;
            }
        } finally {
            lock.unlock();
        }
    }


    /**
     * 开启退避算法
     */
    final void enableBackoff() {
        lock.lock();
        try {
            backingOff = true;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 取消退避算法
     */
    final void disableBackoff() {
        lock.lock();
        try {
            backingOff = false;
            backoffCount = 0;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 启动连接及处理操作
     */
    public void start() {
        lock.lock();
        try {
            // When already started, a reconnect happens only if pause left reconnectPending set;
            // otherwise this is the first connect.
            if (started) {
                if (reconnectPending) {
                    reconnect();
                }
            } else {
                connectNow();
                started = true;
            }
        } finally {
            // Runs in finally, so the flag is cleared and wakeup armed even if the try block
            // throws; scheduling then sees the started value just set.
            reconnectPending = false;
            startWakeup();
            lock.unlock();
        }
    }

    /**
     * 关闭连接及处理操作
     */
    public void stop() {
        lock.lock();
        try {
            // The receiver and alarm are torn down whether or not the manager was started.
            stopWakeup();
            if (started) {
                disconnect();
            }
            started = false;
            reconnectPending = false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 连接重新启动
     */
    public void restart() {
        lock.lock();
        try {
            // Disconnects and reconnects unconditionally, reusing the existing PushConnection
            // object if there is one.
            disconnect();
            connectNow();
            started = true;
            reconnectPending = false;
            startWakeup();
        } finally {
            lock.unlock();
        }
    }

    /**
     * 暂停连接
     */
    public void pause() {
        lock.lock();
        try {
            // started is left as is; reconnectPending makes WakeupTask skip onWakeup and makes the
            // next start resume rather than connect anew.
            pauseConnection();
            reconnectPending = true;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 重新启用连接
     */
    public void resume() {
        lock.lock();
        try {
            // Sets started even if start was never called, but registers no receiver and sets no
            // alarm.
            reconnect();
            started = true;
            reconnectPending = false;
        } finally {
            lock.unlock();
        }
    }
}
