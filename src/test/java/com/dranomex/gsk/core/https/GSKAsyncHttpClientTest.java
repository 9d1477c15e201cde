package com.dranomex.gsk.core.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.apache.http.Header;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GSKAsyncHttpClientTest {

    private HttpServer server;
    private String base;

    /** Answers /echo with "METHOD query|body"; /missing with 404 and a body. */
    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();
            answer(exchange, 200, exchange.getRequestMethod() + " " + (query != null ? query : "") + "|" + body);
        });
        server.createContext("/missing", exchange -> answer(exchange, 404, "no such page"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getSendsParamsInTheQueryAndDeliversTheBodyOnTheCallersLooper() {
        RequestParams params = new RequestParams();
        params.put("keyword", "筑 友");
        params.put("pageNum", 2);
        Recorder h = new Recorder();

        new GSKAsyncHttpClientImpl().request(base + "/echo", params, h);
        waitFor(h);

        assertEquals(200, h.status);
        assertEquals("GET keyword=%E7%AD%91+%E5%8F%8B&pageNum=2|", h.text());
        assertSame(Looper.getMainLooper().getThread(), h.thread);
        assertTrue(h.started);
        assertNull(h.error);
    }

    @Test
    public void postSendsParamsAsAFormBody() {
        RequestParams params = new RequestParams();
        params.put("tokenId", "");
        params.put("cid", "gsk_app");
        params.put("flag", (Object) Integer.valueOf(1));
        Recorder h = new Recorder();

        new GSKAsyncHttpClient().post(base + "/echo", params, h);
        waitFor(h);

        assertEquals("POST |tokenId=&cid=gsk_app&flag=1", h.text());
    }

    @Test
    public void anErrorStatusGoesToOnFailureWithItsCodeAndBody() {
        Recorder h = new Recorder();

        new GSKAsyncHttpClient().get(base + "/missing", new RequestParams(), h);
        waitFor(h);

        assertEquals(404, h.status);
        assertEquals("no such page", h.text());
        assertTrue(h.error instanceof HttpResponseException);
        assertSame(Looper.getMainLooper().getThread(), h.thread);
    }

    @Test
    public void aRefusedConnectionGoesToOnFailureWithCodeZero() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Recorder h = new Recorder();

        new GSKAsyncHttpClient().post("http://127.0.0.1:" + port + "/x", h);
        waitFor(h);

        assertEquals(0, h.status);
        assertNotNull(h.error);
        assertNull(h.body);
    }

    @Test
    public void aBinaryHandlerRefusesAContentTypeItDoesNotAllow() {
        final Throwable[] failure = new Throwable[1];
        final boolean[] done = new boolean[1];
        BinaryResponseHandler h = new BinaryResponseHandler(new String[] {"image/png"}) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                done[0] = true;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                failure[0] = error;
                done[0] = true;
            }
        };

        new GSKAsyncHttpClient().get(base + "/echo", null, h);
        for (int i = 0; i < 500 && !done[0]; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            pause();
        }

        assertTrue(failure[0] instanceof HttpResponseException);
    }

    private static void waitFor(Recorder h) {
        for (int i = 0; i < 500 && !h.finished; i++) {
            ShadowLooper.idleMainLooper();
            pause();
        }
        assertTrue("no callback within the time limit", h.finished);
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void answer(HttpExchange exchange, int status, String text) throws java.io.IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static class Recorder extends AsyncResponseHandler {
        boolean started;
        boolean finished;
        int status = -1;
        byte[] body;
        Throwable error;
        Thread thread;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            status = statusCode;
            body = responseBody;
            thread = Thread.currentThread();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
            status = statusCode;
            body = responseBody;
            error = e;
            thread = Thread.currentThread();
        }

        @Override
        public void onFinish() {
            finished = true;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }
}
