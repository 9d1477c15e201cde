package com.dranomex.gsk.core.conn;

import com.dranomex.gsk.core.bean.MessagePacket;
import com.dranomex.gsk.core.util.NetworkUtil;

/**
 * The state flags are accessed under this thread's lock. pause, unpause and terminate each
 * interrupt it to cut short its sleep.
 */
class PushConnection$ListenThread extends Thread {
	final PushConnection connection;
	private boolean running;
	private boolean paused;
	private boolean needsReconnect;

	PushConnection$ListenThread(PushConnection connection) {
		this.connection = connection;
		running = true;
		paused = false;
		needsReconnect = false;
	}

	private synchronized boolean isRunning() {
		return running;
	}

	private synchronized boolean isPaused() {
		return paused;
	}

	final synchronized boolean needsReconnect() {
		return needsReconnect;
	}

	public synchronized void pause() {
		paused = true;
		needsReconnect = false;
		interrupt();
	}

	public synchronized void unpause() {
		paused = false;
		needsReconnect = false;
		interrupt();
	}

	public synchronized void terminate() {
		running = false;
		paused = false;
		needsReconnect = false;
		interrupt();
	}

	@Override
	public void run() {
		// The thread ends for good when terminated or when the network is down; nothing here
		// restarts it.
		while (isRunning()&&NetworkUtil.isConnected()) {
			if (isPaused() || !connection.socket.isConnected()) {
				try {
					if (isPaused()) {
						// Records that the pause was observed; onWakeup uses this to choose
						// reconnect over restart.
						needsReconnect = true;
					}
					// Sleeps five minutes (5 * 60 * 1000 = 300000 ms) unless a state change
					// interrupts it.
					Thread.sleep(5 * 60 * 1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				continue;
			}

			try {
				MessagePacket packet = connection.socket.readMessage();
				connection.dispatch(packet);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					// After a read failure, reconnect only while running and unpaused. If
					// reconnect also fails, the whole connection is reset.
					if (isRunning() && !isPaused()) {
						connection.socket.reconnect();
					}
				} catch (Exception ex) {
					if (isRunning() && !isPaused()) {
						connection.resetConnection();
					}
				}
			}
		} 
	}
}
