/*
 * On each wakeup broadcast, calls onWakeup on the manager's connection. It does so only when the
 * manager is started, no reconnect is pending and a connection exists, all checked under the
 * manager's lock.
 */
package com.dranomex.gsk.core.conn;

import com.dranomex.gsk.core.util.CommonMethod;

/**
 * 类描述：
 * 功能：点亮链接的任务执行
 */
class WakeupTask implements Runnable {
    final WakeupReceiver receiver;

    WakeupTask(final WakeupReceiver r) {
        receiver = r;
    }

    @Override
    public void run() {
        // This unlocked check skips taking the lock before any connection exists; the null check
        // is repeated under the lock.
        if(receiver.manager.connection != null){
            receiver.manager.lock.lock();
            try {
                if (receiver.manager.started) {
                    if (!receiver.manager.reconnectPending && receiver.manager.connection!= null) {
                        receiver.manager.connection.onWakeup();
                        CommonMethod.sys_lucl("PushManager", "pushConnection.onWakeup()在这里唤醒链接，发送心跳");
                    }
                }
            } catch(Throwable e) {
                e.printStackTrace();
            } finally {
                receiver.manager.lock.unlock();
            }
        }
    }
}
