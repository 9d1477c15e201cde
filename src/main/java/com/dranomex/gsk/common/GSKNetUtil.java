package com.dranomex.gsk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqReq;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The IM socket (the app's former JNI library gsknet, written in Java).
 *
 * Wire format, both directions: frames of a 4-byte big-endian length of what follows, then a
 * 13-byte header (kind 1 byte, seq 4, cmd 4, code 4) and the protobuf bytes. code is the uid in
 * frames to the server and the error code in replies.
 * Kinds: 0 hello (cmd = version code, seq = channel), 1 request (PbReqReq), 2 reply to the
 * request with the same seq (PbCltUser), 3 push from the server (PbCltUser), 4 heart-beat.
 * Error codes: 0 done, 10 no answer from the socket after all tries; others come from the server.
 * Replies (code 0) and pushes are merged into GSKData.applyUserPacket on the main thread.
 */
public class GSKNetUtil {

	public static final int KIND_HELLO = 0;
	public static final int KIND_REQUEST = 1;
	public static final int KIND_REPLY = 2;
	public static final int KIND_PUSH = 3;
	public static final int KIND_HEARTBEAT = 4;

	/** Error code for a request that got no reply over the socket. */
	public static final int ERR_NATIVE = 10;

	static final int HEART_BEAT_SECONDS = 30;
	static final int CONNECT_TIMEOUT_MS = 10000;
	static final int REPLY_TIMEOUT_MS = 20000;
	static final int LOG_SIZE = 100;

	private static Logger logger = Logger.getLogger(GSKNetUtil.class);

	static Context context;
	static int channel;
	static String host;
	static int port;
	static int versionCode;
	static boolean opened;
	static int heartBeatUin;

	private static Connection connection;
	private static final AtomicInteger seqNo = new AtomicInteger();
	private static final LinkedList<StringPair> requestLog = new LinkedList<StringPair>();
	private static final ExecutorService workers = Executors.newCachedThreadPool(new DaemonFactory());
	private static final ScheduledExecutorService timer = Executors
			.newSingleThreadScheduledExecutor(new DaemonFactory());
	private static ScheduledFuture<?> heartBeat;

	public static void InitJNIContext(Context ctx) {
		context = ctx;
	}

	public static void SetChannel(int ch) {
		channel = ch;
	}

	/**
	 * Remembers the server and connects in the background, so pushes can arrive before the first
	 * request. An open connection to another server is closed first.
	 */
	public static void Open(String pHost, int pPort, int pVersionCode) {
		synchronized (GSKNetUtil.class) {
			if (connection != null && !(pHost.equals(host) && pPort == port)) {
				connection.close();
				connection = null;
			}
			host = pHost;
			port = pPort;
			versionCode = pVersionCode;
			opened = true;
		}
		workers.execute(new Runnable() {
			@Override
			public void run() {
				try {
					connect();
				} catch (IOException e) {
					logger.warn("open %s:%d failed: %s", host, port, e.toString());
				}
			}
		});
	}

	public static void CloseGSKNet() {
		Connection conn;
		synchronized (GSKNetUtil.class) {
			opened = false;
			conn = connection;
			connection = null;
		}
		if (conn != null) {
			conn.close();
		}
	}

	public static void StartSendHeartBeat(int uin) {
		synchronized (GSKNetUtil.class) {
			heartBeatUin = uin;
			if (heartBeat != null) {
				heartBeat.cancel(false);
			}
			heartBeat = timer.scheduleAtFixedRate(new Runnable() {
				@Override
				public void run() {
					sendHeartBeat();
				}
			}, 0, HEART_BEAT_SECONDS, TimeUnit.SECONDS);
		}
	}

	public static void StopSendHeartBeat() {
		synchronized (GSKNetUtil.class) {
			heartBeatUin = 0;
			if (heartBeat != null) {
				heartBeat.cancel(false);
				heartBeat = null;
			}
		}
	}

	/**
	 * Sends the request on a worker thread. A dropped connection (or no reply in time) is tried
	 * again on a new connection, up to retry more times; the callback then gets ERR_NATIVE.
	 * A reply with code 0 is merged into GSKData (posted to the main thread before the callback).
	 */
	public static void GSKNetRequest(final int uid, final int cmd, final int retry,
			final PbReqReq req, final UserCallback callback) {
		workers.execute(new Runnable() {
			@Override
			public void run() {
				Reply reply = null;
				for (int attempt = 0; attempt <= retry && reply == null; attempt++) {
					reply = send(uid, cmd, req);
				}
				PbCltUser user = PbCltUser.getDefaultInstance();
				int errCode = ERR_NATIVE;
				if (reply != null) {
					errCode = reply.code;
					user = reply.user;
				}
				addLog(String.format(Locale.US, "%s cmd=%d uid=%d err=%d",
						new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date()), cmd, uid,
						errCode), req.toString() + "\n=>\n" + user.toString());
				if (errCode == 0) {
					apply(user, 0, cmd);
				}
				if (callback != null) {
					callback.onUserLoaded(errCode, user);
				}
			}
		});
	}

	public static void clearLog() {
		synchronized (requestLog) {
			requestLog.clear();
		}
	}

	/** The logged requests, oldest first. */
	public static Iterable<StringPair> getRequestLog() {
		synchronized (requestLog) {
			return new ArrayList<StringPair>(requestLog);
		}
	}

	static void addLog(String title, String detail) {
		synchronized (requestLog) {
			requestLog.add(new StringPair(title, detail));
			if (requestLog.size() > LOG_SIZE) {
				requestLog.removeFirst();
			}
		}
	}

	/** One try: null when the connection failed, dropped or gave no reply in time. */
	static Reply send(int uid, int cmd, PbReqReq req) {
		Connection conn;
		try {
			conn = connect();
		} catch (IOException e) {
			logger.warn("connect failed: %s", e.toString());
			return null;
		}
		if (conn == null) {
			return null;
		}
		int seq = seqNo.incrementAndGet();
		Reply reply = new Reply();
		conn.pending.put(seq, reply);
		try {
			conn.write(KIND_REQUEST, seq, cmd, uid, req.toByteArray());
			synchronized (reply) {
				long end = System.currentTimeMillis() + REPLY_TIMEOUT_MS;
				while (!reply.done && System.currentTimeMillis() < end) {
					reply.wait(Math.max(1, end - System.currentTimeMillis()));
				}
			}
		} catch (IOException e) {
			conn.close();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} finally {
			conn.pending.remove(seq);
		}
		return reply.user != null ? reply : null;
	}

	/** The open connection, made anew when there is none; null while the net is closed. */
	static Connection connect() throws IOException {
		synchronized (GSKNetUtil.class) {
			if (!opened || host == null) {
				return null;
			}
			if (connection != null && !connection.closed) {
				return connection;
			}
			Socket socket = new Socket();
			socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
			connection = new Connection(socket);
			connection.write(KIND_HELLO, channel, versionCode, heartBeatUin, new byte[0]);
			connection.start();
			return connection;
		}
	}

	static void sendHeartBeat() {
		int uin = heartBeatUin;
		Connection conn;
		try {
			conn = connect();
			if (conn != null && uin > 0) {
				conn.write(KIND_HEARTBEAT, 0, 0, uin, new byte[0]);
			}
		} catch (IOException e) {
			logger.warn("heart beat failed: %s", e.toString());
		}
	}

	static void onPush(int cmd, PbCltUser user) {
		apply(user, 1, cmd);
	}

	/**
	 * Merges a packet into GSKData on the main thread, where the handlers that read GSKData run;
	 * it is posted before the request's callback, so a handler's message finds it merged. A
	 * failure there is logged.
	 */
	static void apply(final PbCltUser user, final int type, final int cmd) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					GSKData.getInstance().applyUserPacket(user, type, cmd);
				} catch (RuntimeException e) {
					logger.error("applyUserPacket cmd=%d failed: %s", cmd, e);
				}
			}
		});
	}

	static class Reply {
		boolean done;
		int code;
		PbCltUser user;
	}

	static class Connection extends Thread {
		final Socket socket;
		final DataInputStream in;
		final DataOutputStream out;
		final Map<Integer, Reply> pending = new ConcurrentHashMap<Integer, Reply>();
		volatile boolean closed;

		Connection(Socket socket) throws IOException {
			super("GSKNet-reader");
			setDaemon(true);
			this.socket = socket;
			in = new DataInputStream(socket.getInputStream());
			out = new DataOutputStream(socket.getOutputStream());
		}

		synchronized void write(int kind, int seq, int cmd, int code, byte[] body) throws IOException {
			out.writeInt(13 + body.length);
			out.writeByte(kind);
			out.writeInt(seq);
			out.writeInt(cmd);
			out.writeInt(code);
			out.write(body);
			out.flush();
		}

		@Override
		public void run() {
			try {
				while (true) {
					int length = in.readInt();
					int kind = in.readByte();
					int seq = in.readInt();
					int cmd = in.readInt();
					int code = in.readInt();
					byte[] body = new byte[length - 13];
					in.readFully(body);
					if (kind == KIND_REPLY) {
						Reply reply = pending.get(seq);
						if (reply != null) {
							PbCltUser user = PbCltUser.parseFrom(body);
							synchronized (reply) {
								reply.code = code;
								reply.user = user;
								reply.done = true;
								reply.notifyAll();
							}
						}
					} else if (kind == KIND_PUSH) {
						onPush(cmd, PbCltUser.parseFrom(body));
					}
				}
			} catch (Exception e) {
				if (!closed) {
					logger.warn("connection dropped: %s", e.toString());
				}
			}
			close();
		}

		void close() {
			closed = true;
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
			// Waiting requests end their try without a reply and are sent again.
			for (Reply reply : pending.values()) {
				synchronized (reply) {
					reply.done = true;
					reply.notifyAll();
				}
			}
		}
	}

	static class DaemonFactory implements ThreadFactory {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "GSKNet");
			t.setDaemon(true);
			return t;
		}
	}
}
