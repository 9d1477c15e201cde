package com.dranomex.gsk.stubserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM push socket server (stub server part) that core.socket.IMSocket connects
 * to (PushService → PushManager → PushConnection). Reads its frames: label, command, body length
 * (big-endian ints), then the protobuf body; records the command numbers it got and how many
 * connections are open. It sends nothing back.
 */
public class PushSocketServer {

    final ServerSocket serverSocket;
    /** The command numbers received, in order. */
    public final List<Integer> commands = new CopyOnWriteArrayList<>();
    final List<Socket> open = new CopyOnWriteArrayList<>();

    public PushSocketServer(String host, int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName(host));
        Thread t = new Thread(this::acceptLoop, "stub-push-accept");
        t.setDaemon(true);
        t.start();
    }

    public int openConnections() {
        return open.size();
    }

    void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket s = serverSocket.accept();
                open.add(s);
                Thread reader = new Thread(() -> read(s), "stub-push-conn");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                in.readInt();
                int cmd = in.readInt();
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                commands.add(cmd);
            }
        } catch (IOException e) {
            // closed by the client
        } finally {
            open.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Socket s : open) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
