/*
 * Delayed recheck that reloads configuration and reopens the connection only if no newer system
 * event has arrived since it was scheduled.
 */
package com.dranomex.gsk.core.receiver;

import com.dranomex.gsk.common.GlobalConfiguration;

class NetworkRecheckTask implements Runnable {

    final SystemEventReceiver      receiver;
    final long                     scheduledTime;

    NetworkRecheckTask(SystemEventReceiver receiver, long scheduledTime) {
        this.receiver = receiver;
        this.scheduledTime = scheduledTime;
    }

    @Override
    public void run() {
        SystemEventReceiver.lock.lock();
        try {
            // A newer event overwrites lastEventTime, so only the latest scheduled check passes;
            // resetting it to 0 under the lock makes that stamp fire once.
            if (SystemEventReceiver.lastEventTime == scheduledTime) {
            	if(SystemEventReceiver.lastEventTime == scheduledTime) {
            		GlobalConfiguration.getInstance().loadConfig(null, new NetOpenCallback(this));
            		SystemEventReceiver.lastEventTime = 0;
            	}
            }
        } finally {
            SystemEventReceiver.lock.unlock();
        }
    }
}
