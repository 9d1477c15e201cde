package com.dranomex.gsk.stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stub server (stand-in for the app's servers, for tests and local runs): remote config
 * (util/info.php), the HTTP API, the IM socket of common.GSKNetUtil and a file store, all on
 * this machine with an in-memory store.
 *
 * Run: main(host, httpPort, imPort), e.g. 127.0.0.1 18080 18100. Tests: {@link #startFree()} and
 * {@link #stop()}. The app finds it through the config URL http://HOST:HTTP/util/info.php.
 */
public class StubServer {

    static final Gson GSON = new Gson();

    public final String host;
    final HttpServer http;
    public final ImServer im;
    public final Store store = new Store();
    final HttpApi api;

    private static StubServer running;

    public StubServer(String host, int httpPort, int imPort) throws IOException {
        this.host = host;
        im = new ImServer(host, imPort);
        http = HttpServer.create(new InetSocketAddress(host, httpPort), 50);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        }));
        api = new HttpApi(this);
        http.createContext("/", this::handle);
        http.start();
        im.setCommands(new ImCommands(this));
        log("stub server on http://%s:%d/ and im %s:%d", host, getHttpPort(), host, getImPort());
    }

    /** Starts one shared server on free ports of 127.0.0.1 (tests). */
    public static synchronized StubServer startFree() throws IOException {
        if (running == null) {
            running = new StubServer("127.0.0.1", 0, 0);
        }
        return running;
    }

    public static synchronized void stopRunning() {
        if (running != null) {
            StubServer s = running;
            running = null;
            s.stop();
        }
    }

    /**
     * Runs one IM command as user uid, the way a second connected client would (tests drive the
     * other side of a chat with it); the answer has the error code and the PbCltUser bytes.
     */
    public ImServer.Result asUser(int uid, int cmd, byte[] request) throws Exception {
        return im.commands.handle(uid, cmd, request);
    }

    public void stop() {
        synchronized (StubServer.class) {
            // the shared server of startFree() stays up for the JVM's other test classes
            // (TaskUrlConstant keeps its URLs); stopRunning() ends it
            if (this == running) {
                return;
            }
        }
        http.stop(0);
        im.stop();
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getImPort() {
        return im.getPort();
    }

    public String baseUrl() {
        return "http://" + host + ":" + getHttpPort() + "/";
    }

    /** The URL the app's config setting takes. */
    public String configUrl() {
        return baseUrl() + "util/info.php";
    }

    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 18080;
        int imPort = args.length > 2 ? Integer.parseInt(args[2]) : 18100;
        StubServer server = new StubServer(host, httpPort, imPort);
        log("config URL: %s", server.configUrl());
        Thread.currentThread().join();
    }

    static void log(String fmt, Object... args) {
        System.out.println("[stub-server " + new SimpleDateFormat("HH:mm:ss.SSS").format(new Date())
                + "] " + String.format(fmt, args));
    }

    // ---- HTTP plumbing ----

    /** One HTTP request: path without the leading slash, merged query and form parameters. */
    static class Req {
        String method;
        String path;
        Map<String, String> params = new LinkedHashMap<>();
        byte[] body;
        byte[] file;
        String fileName;
        HttpExchange ex;

        String p(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && v.length() > 0) {
                    return v;
                }
            }
            return "";
        }
    }

    /** An HTTP answer. */
    static class Resp {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        String cookie; // a Set-Cookie value, or null

        static Resp json(Object o) {
            Resp r = new Resp();
            r.body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Resp html(String s) {
            Resp r = new Resp();
            r.type = "text/html; charset=utf-8";
            r.body = s.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Resp bytes(byte[] b, String type) {
            Resp r = new Resp();
            r.type = type;
            r.body = b;
            return r;
        }

        static Resp status(int code, String text) {
            Resp r = new Resp();
            r.status = code;
            r.type = "text/plain; charset=utf-8";
            r.body = text.getBytes(StandardCharsets.UTF_8);
            return r;
        }
    }

    void handle(HttpExchange ex) throws IOException {
        Resp resp;
        Req req = new Req();
        try {
            req.ex = ex;
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            req.body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(req.body, StandardCharsets.UTF_8), req.params);
            } else if (ct != null && ct.startsWith("multipart/form-data")) {
                Multipart.parse(req, ct);
            }
            resp = api.dispatch(req);
        } catch (Exception e) {
            log("http %s failed: %s", ex.getRequestURI(), e);
            e.printStackTrace(System.out);
            resp = Resp.status(500, String.valueOf(e));
        }
        log("%s /%s %s -> %d", req.method, req.path, req.params, resp.status);
        ex.getResponseHeaders().set("Content-Type", resp.type);
        if (resp.cookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", resp.cookie);
        }
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(resp.body);
        }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                into.put(k, v);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
