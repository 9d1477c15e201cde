/*
 * Keeps the IM socket connection alive and routes what it reads. A ListenThread loops reading
 * MessagePackets from the shared IMSocket and hands each to dispatch. Dispatch passes chat
 * messages to handleImMessage, heartbeat intervals to the ConnectionListener and everything else
 * to HandleMessage. connect, disconnect, onWakeup and resetConnection start, stop, pause and
 * resume that thread through flags it checks on each pass. setListener must be called before
 * connect, because dispatch, handleImMessage and resetConnection use the listener without a null
 * check.
 */
package com.dranomex.gsk.core.conn;

import android.os.Handler;

import com.google.gson.Gson;
import com.dranomex.gsk.core.bean.ChatMessage;
import com.dranomex.gsk.core.bean.MessagePacket;
import com.dranomex.gsk.core.bean.UserProfile;
import com.dranomex.gsk.core.client.HandlerMangerIn;
import com.dranomex.gsk.core.client.HandlerMangerOut;
import com.dranomex.gsk.core.packet.base.ProtoMessage.HeartbeatResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage.IMMessage;
import com.dranomex.gsk.core.socket.IMSocket;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.LogUtil;
import com.dranomex.gsk.core.util.NetworkUtil;
import com.dranomex.gsk.core.util.StringDealwith;
import com.dranomex.gsk.ui.activity.MainTabActivity;

import java.io.IOException;

public class PushConnection {
	private ListenThread listenThread;
	private ConnectionListener listener;
	public static final String TAG = "PushConnection";
	IMSocket socket = IMSocket.getInstance();

	private HandleMessage handleMessage = new HandleMessage();

	final void dispatch(MessagePacket msg) {
		if (msg != null) {
			switch (msg.type) {
			case IM_MESSAGE:
				// IM消息
				handleImMessage(msg);
				break;
			// Both heartbeat types carry a HeartbeatResponse body whose next interval is passed on
			// to the listener.
			case HEARTBEAT:
				listener.onHeartbeatInterval(((HeartbeatResponse) msg.body).getNextHeartbeat());
				break;
			case HEARTBEAT_RESPONSE:	
				listener.onHeartbeatInterval(((HeartbeatResponse) msg.body).getNextHeartbeat());
				break;
			default:
				// Any failure while handling another packet type closes the socket and pauses
				// reading through resetConnection.
				try {
					handleMessage.dispatchResponse(msg);
				} catch (Exception e) {
					e.printStackTrace();
					resetConnection();
				}
				break;
			}
		} else {
			CommonMethod.sys_lucl(TAG, "readedFromServerMsg是空");
		}

	}

	private void startListenThread() {
		// Stopping first leaves at most one listen thread reading the socket.
		stopListenThread();

		if (listenThread == null) {
			listenThread = new ListenThread(this);
			listenThread.start();
		}

	}

	private void stopListenThread() {
		if (listenThread != null) {
			listenThread.terminate();
			listenThread = null;
		}

	}

	final void resetConnection() {
		// Pausing after closing makes the listen thread sleep instead of reading the closed
		// socket, until resumeListening or a new connect.
		socket.close();
		pauseListening();

		listener.onConnectionFailed();
	}
	
	

	/**
	 * Copies each attachment into a UserProfile field by field, for example file id to name, lon
	 * to latitude and lat to longitude. Message fields go into ChatMessage the same way, for
	 * example receiverId to content. Attachment one becomes the sender and attachment two the
	 * receiver.
	 */
	public ChatMessage toImMessage(IMMessage msg) {
		UserProfile one = new UserProfile();
		one.setName(msg.getAttachmentOne().getFileId());
		one.setNickname(msg.getAttachmentOne().getFileName());
		one.setEmail(msg.getAttachmentOne().getFileUrl());
		one.setPhone(msg.getAttachmentOne().getFileFrom());
		one.setAddress(msg.getAttachmentOne().getFileTitle());
		one.setDepartment(msg.getAttachmentOne().getFileDesc());
		one.setGender(msg.getAttachmentOne().getFileSize());
		one.setAvatarUrl(msg.getAttachmentOne().getFilePrefix());
		one.setIndex(msg.getAttachmentOne().getPlayTime());
		one.setLatitude(msg.getAttachmentOne().getLon());
		one.setLongitude(msg.getAttachmentOne().getLat());
		one.setCity(msg.getAttachmentOne().getSmallUrl());
		one.setDistrict(msg.getAttachmentOne().getExtra());
		UserProfile two = new UserProfile();
		two.setName(msg.getAttachmentTwo().getFileId());
		two.setNickname(msg.getAttachmentTwo().getFileName());
		two.setEmail(msg.getAttachmentTwo().getFileUrl());
		two.setPhone(msg.getAttachmentTwo().getFileFrom());
		two.setAddress(msg.getAttachmentTwo().getFileTitle());
		two.setDepartment(msg.getAttachmentTwo().getFileDesc());
		two.setGender(msg.getAttachmentTwo().getFileSize());
		two.setAvatarUrl(msg.getAttachmentTwo().getFilePrefix());
		two.setIndex(msg.getAttachmentTwo().getPlayTime());
		two.setLatitude(msg.getAttachmentTwo().getLon());
		two.setLongitude(msg.getAttachmentTwo().getLat());
		two.setCity(msg.getAttachmentTwo().getSmallUrl());
		two.setDistrict(msg.getAttachmentTwo().getExtra());
		ChatMessage chatMsg = new ChatMessage();
		chatMsg.setMessageId(msg.getMsgId());
		chatMsg.setSenderName(msg.getSenderId());
		chatMsg.setContent(msg.getReceiverId());
		chatMsg.setAvatarUrl(msg.getMsgBody());
		chatMsg.setTimestamp(msg.getSendDate());
		chatMsg.setStatus(msg.getImType());
		chatMsg.setSender(one);
		chatMsg.setReceiver(two);
		chatMsg.setFileUrl(msg.getSenderName());
		chatMsg.setThumbUrl(msg.getUserAvaterUrl());
		chatMsg.setLocalPath(msg.getExtra());

		return chatMsg;
	}

	/**
	 * 连接IM服务器
	 */
	public synchronized void connect() {
		// A failed connect still reaches startListenThread; the new thread sees a closed socket
		// and sleeps until it is interrupted.
		try {
			socket.connect();
		} catch (Exception e) {
			resetConnection();
		}
		startListenThread();
	}

	public void handleImMessage(MessagePacket msg) {
		IMMessage imMsg = (IMMessage) msg.body;
		CommonMethod.sys_lucl(TAG, "服务器返回的数据========" + imMsg.getSendDate() + "," + imMsg.getExtra() + "," + imMsg.getMsgId() + ","
				+ imMsg.getMsgBody() + "," + imMsg.getReceiverId() + "," + imMsg.getSenderId());
		// Packets missing a sender or receiver are ignored: no JSON, no listener call and no ack.
		if (!StringDealwith.isEmpty(imMsg.getSenderId()) && !StringDealwith.isEmpty(imMsg.getReceiverId())) {
			ChatMessage chatMsg = toImMessage(imMsg);
			String jsonStr = new Gson().toJson(chatMsg);
			listener.onAppMessage("", "", "", jsonStr);

			Handler inHandler = HandlerMangerIn.getInstance().getHandler();
			Handler outHandler = HandlerMangerOut.getInstance().getHandler();
			// The ack value is 1 when the main tab is inactive and an out Handler is set, and 2
			// when it is active and an in Handler is set; in any other case no ack is sent.
			if (!MainTabActivity.isActive && outHandler != null) {
				handleMessage.sendImMessageAck(imMsg.getMsgId(), 1, imMsg.getSenderId(), imMsg.getReceiverId());
			} else if (MainTabActivity.isActive && inHandler != null) {
				handleMessage.sendImMessageAck(imMsg.getMsgId(), 2, imMsg.getSenderId(), imMsg.getReceiverId());
			}
		}
	}

	public void setListener(ConnectionListener connectionListener) {
		listener = connectionListener;
	}

	public synchronized void disconnect() {
		stopListenThread();
		socket.close();
	}

	/**
	 * 线程休眠
	 */
	public synchronized void pauseListening() {
		if (listenThread != null) {
			listenThread.pause();
		}
	}

	/**
	 * 恢复线程继续执行
	 */
	public synchronized void resumeListening() {
		if (listenThread != null) {
			listenThread.unpause();
		}
	}

	public synchronized void onWakeup() {
		LogUtil.d(TAG, "on wakeup");
		try {
			if (socket.isConnected()) {
				try {
					// Pausing makes the loop skip readMessage while heartbeatCheck uses the
					// socket; resume only runs if the check did not throw.
					pauseListening();
					handleMessage.heartbeatCheck();
					resumeListening();
				} catch (IOException e) {
					socket.close();
					try {
						Thread.sleep(100);
					} catch (InterruptedException ie) {
						// NOOP
					}
					// The thread sets needsReconnect once it has seen the pause, so the existing
					// thread is kept and only the socket is reopened; otherwise disconnect and
					// connect replace the thread.
					if (listenThread.needsReconnect()) {
						socket.connect();
						resumeListening();
					} else {
						disconnect();
						connect();
					}
				}
			} else {
				socket.connect();
				resumeListening();
			}
		} catch (Exception e) {
			resetConnection();
		}
	}

	/**
	 * Reader thread whose running, paused and needsReconnect flags are set under its own lock;
	 * each setter interrupts the thread to cut short a sleep.
	 */
	static class ListenThread extends Thread {
		final PushConnection connection;
		private boolean running;
		private boolean paused;
		private boolean needsReconnect;

		ListenThread(PushConnection connection) {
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
			// The loop also ends when the network is found down at the top of a pass, and the
			// thread then exits; only startListenThread creates a new one.
			while (isRunning()&&NetworkUtil.isConnected()) {
				if (isPaused() || !connection.socket.isConnected()) {
					try {
						if (isPaused()) {
							needsReconnect = true;
						}
						// Waits 5 * 60 * 1000 = 300000 ms, five minutes, unless pause, unpause or
						// terminate interrupts it first.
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
						// After a read or dispatch error, the socket is reconnected only if the
						// thread was neither stopped nor paused in the meantime. If reconnecting
						// also fails, resetConnection pauses this thread.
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
}
