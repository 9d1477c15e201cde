package com.dranomex.gsk.stubserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's IM socket server (stub server part). Speaks the frame format of
 * common.GSKNetUtil: 4-byte length, then kind(1) seq(4) cmd(4) code(4) and protobuf bytes.
 * Requests go to the {@link Commands}; a connection is tied to the uid of its frames, and
 * pushes go to every connection of a uid.
 */
public class ImServer {

    static final int KIND_HELLO = 0;
    static final int KIND_REQUEST = 1;
    static final int KIND_REPLY = 2;
    static final int KIND_PUSH = 3;
    static final int KIND_HEARTBEAT = 4;

    /** What the server does with one request. */
    public interface Commands {
        /** Returns {code, body}: body is a serialized PbCltUser. */
        Result handle(int uid, int cmd, byte[] request) throws Exception;
    }

    public static class Result {
        public final int code;
        public final byte[] body;

        public Result(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }
    }

    final ServerSocket serverSocket;
    final Map<Integer, List<Conn>> online = new ConcurrentHashMap<>();
    final List<Conn> all = new CopyOnWriteArrayList<>();
    volatile Commands commands;
    /** When above 0, that many next requests have their connection dropped unanswered (tests). */
    public volatile int dropNext;

    public ImServer(String host, int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName(host));
        Thread t = new Thread(this::acceptLoop, "stub-im-accept");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void setCommands(Commands commands) {
        this.commands = commands;
    }

    public boolean isOnline(int uid) {
        List<Conn> list = online.get(uid);
        return list != null && !list.isEmpty();
    }

    /** Sends a pushed PbCltUser to every connection of uid; false when none is connected. */
    public boolean push(int uid, int cmd, byte[] body) {
        List<Conn> list = online.get(uid);
        boolean sent = false;
        if (list != null) {
            for (Conn c : list) {
                try {
                    c.write(KIND_PUSH, 0, cmd, 0, body);
                    sent = true;
                } catch (IOException e) {
                    c.close();
                }
            }
        }
        return sent;
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Conn c : all) {
            c.close();
        }
    }

    void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket s = serverSocket.accept();
                Conn c = new Conn(s);
                all.add(c);
                c.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    class Conn extends Thread {
        final Socket socket;
        final DataInputStream in;
        final DataOutputStream out;
        int uid;

        Conn(Socket socket) throws IOException {
            super("stub-im-conn");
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

        void bind(int newUid) {
            if (newUid <= 0 || newUid == uid) {
                return;
            }
            unbind();
            uid = newUid;
            online.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(this);
        }

        void unbind() {
            if (uid > 0) {
                List<Conn> list = online.get(uid);
                if (list != null) {
                    list.remove(this);
                }
            }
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
                    bind(code);
                    if (kind == KIND_HEARTBEAT) {
                        write(KIND_HEARTBEAT, seq, 0, 0, new byte[0]);
                    } else if (kind == KIND_REQUEST) {
                        if (dropNext > 0) {
                            dropNext--;
                            StubServer.log("im: dropping connection at cmd %d (test)", cmd);
                            break;
                        }
                        Result r;
                        try {
                            r = commands.handle(code, cmd, body);
                        } catch (Exception e) {
                            StubServer.log("im: cmd %d failed: %s", cmd, e);
                            r = new Result(1, new byte[0]);
                        }
                        write(KIND_REPLY, seq, cmd, r.code, r.body);
                    }
                }
            } catch (IOException e) {
                // connection closed
            }
            close();
        }

        void close() {
            unbind();
            all.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
