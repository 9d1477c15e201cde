/*
 * Keeps one process-wide TCP link to the chat server. getInstance hands out the singleton, connect
 * opens the socket and its streams and sends a heartbeat, send writes raw bytes, and readMessage
 * decodes one framed packet. Reads and writes both pass through ensureConnected, which closes
 * everything and throws when the flag, the socket or the socket's state shows the link is down.
 * The connected flag, lastConnectTime and the socket and stream fields are shared instance state,
 * and reconnect is simply close followed by connect.
 */
package com.dranomex.gsk.core.socket;

import android.os.SystemClock;

import com.dranomex.gsk.core.bean.MessageBeanFactory;
import com.dranomex.gsk.core.bean.MessagePacket;
import com.dranomex.gsk.core.conn.HandleMessage;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.NetworkUtil;
import com.dranomex.gsk.core.util.PreferenceUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通信socket
 *
 */
public class IMSocket {
    public static final String TAG = "IMSocket";

    /**
     * Minimum gap between successful connects; connect uses it to work out how long to wait.
     */
    private static final int RECONNECT_INTERVAL = 8000;// 重联间隔(毫秒)
    /**
     * Upper bound on a packet body, 16 KiB (16384 bytes); a larger declared length makes
     * readMessage throw.
     */
    public static final int MAX_BUFFER_SIZE = 1024 * 16;

    public Socket socket;
    public DataInputStream input;
    public DataOutputStream output;
    static AtomicInteger counter = new AtomicInteger();

    /**
     * Initialized once from preferences when the class loads.
     */
    public static int heartbeatInterval = PreferenceUtil.getLastHBInterval();
    private HandleMessage handler = null;

    private boolean connected = false;

    /**
     * Elapsed-realtime stamp of the last successful connect; it stays 0 until the first one.
     */
    private long lastConnectTime = 0;

    private static IMSocket instance;

    private IMSocket() {
    }

    private void ensureConnected() throws IOException {
        if (!isConnected()) {
            this.close();
            throw new IOException("not connected");
        }
    }

    /**
     * Wraps the socket streams for big-endian int reads and writes, and creates the message
     * handler only the first time, so the same handler survives reconnects.
     */
    private void initStreams() throws IOException {
        this.input = new DataInputStream(socket.getInputStream());
        this.output = new DataOutputStream(socket.getOutputStream());
        if (handler == null) {
            handler = new HandleMessage();
        }
    }

    public static synchronized IMSocket getInstance() {
        if (instance == null) {
            instance = new IMSocket();
        }
        return instance;
    }

    public void connect() throws IOException {
        if (isConnected()) {
            return;
        }
        // 避免短时间内不停的尝试连接
        long sleep = RECONNECT_INTERVAL
                - (SystemClock.elapsedRealtime() - lastConnectTime);
        // Example: a connect 3000 ms ago gives 8000 - 3000 = 5000 ms of sleep, while one 9000 ms
        // ago gives -1000, so there is no wait. With lastConnectTime still 0, the wait is positive
        // only within 8 seconds of boot. An interrupt cuts the sleep short and the connect goes
        // ahead.
        if (sleep > 0) {
            try {
                Thread.sleep(sleep);
            } catch (InterruptedException e) {
            }
        }
        InetAddress host = NetworkUtil.getServerIP();
        // Uses the address from getServerIP with a fixed port.
        this.socket = new Socket(host, 5757);
        this.socket.setKeepAlive(true);
        initStreams();
        CommonMethod.sys_lucl(TAG, "链接地址===" + this.socket.getRemoteSocketAddress().toString());
        // The flag is raised before the heartbeat, so calls made during it that check isConnected
        // see the link as up. lastConnectTime is stamped only after all of this succeeds, so a
        // failed attempt does not delay the next one.
        this.connected = true;
        this.handler.sendHeartbeat();//建立连接，发送一次心跳包
        lastConnectTime = SystemClock.elapsedRealtime();
    }

    public void send(byte[] msg) throws IOException {
        // When the link is down this closes all resources and throws IOException. flush pushes the
        // bytes out at once.
        ensureConnected();
        this.output.write(msg);
        this.output.flush();
        CommonMethod.sys_lucl(TAG, "此处开始发送给服务器数据");
    }

    /**
     * 关闭资源
     */
    public void close() {
        // Clearing the flag first makes isConnected false even if closing the socket throws.
        // Exceptions from any close are swallowed.
        this.connected = false;
        try {
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }
            if (this.input != null) {
                this.input.close();
                this.input = null;
            }
            if (this.output != null) {
                this.output.close();
                this.output = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * reconnect socket
     */
    public synchronized void reconnect() throws IOException {
        // Synchronized on the singleton, so two threads cannot interleave their close and connect
        // here.
        close();
        connect();
    }

    public MessagePacket readMessage() throws IOException {
        ensureConnected();
        /**
         * 读取header中的公用部分
         */
        int ret = CommonUtils.readInteger(this.input);
        int seq = CommonUtils.readInteger(this.input);
        int bodyLength = CommonUtils.readInteger(this.input);
        // Frame layout: three 4-byte big-endian ints (ret, seq, body length), then the body.
        // Example: a declared length of 20000 exceeds 16384 and throws before any allocation.
        if (bodyLength > MAX_BUFFER_SIZE) {
            throw new IOException("Error read buffer size!");
        }
        byte[] body = null;
        try {
            body = new byte[bodyLength];
        } catch (OutOfMemoryError e) {
            body = new byte[bodyLength];
        }

        int len = 0;
        int response = 0;
        try {
            // The loop is needed because read may return fewer bytes than asked for. It stops when
            // the body is full or the stream ends. A socket timeout also ends the loop, and the
            // body is then parsed with whatever was read, the rest left as zero bytes.
            while (len < body.length && (response = input.read(body, len, (body.length - len))) >= 0) {
                len += response;
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        }
        return MessageBeanFactory.getInstance().parse(ret, seq, body);

    }

    public boolean isConnected() {
        // True only when all three hold: the flag set by connect, a non-null socket, and the
        // socket reporting itself connected.
        return this.connected && this.socket != null && this.socket.isConnected();
    }
}
