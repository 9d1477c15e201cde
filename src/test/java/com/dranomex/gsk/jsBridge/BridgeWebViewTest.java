package com.dranomex.gsk.jsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * WebView JavaScript does not run under Robolectric, so the test plays the page's part of the
 * JsBridge protocol: it signals queued messages with yy://__QUEUE_MESSAGE__/, hands the queue back
 * through yy://return/_fetchQueue/, and reads what the app sends with _handleMessageFromNative.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewTest {

    private BridgeWebView webView;
    private ShadowWebView shadow;
    private WebViewClient client;

    @Before
    public void setUp() {
        webView = new BridgeWebView(RuntimeEnvironment.getApplication());
        shadow = shadowOf(webView);
        client = shadow.getWebViewClient();
        client.onPageFinished(webView, "http://localhost/page.html");
        assertTrue(shadow.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge"));
    }

    /** The page sends its queue, as JSON, the way the bridge script does. */
    private void pageSends(JSONArray queue) throws Exception {
        assertTrue(client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("WebViewJavascriptBridge._fetchQueue();", shadow.getLastEvaluatedJavascript());
        assertTrue(client.shouldOverrideUrlLoading(webView,
                "yy://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8")));
    }

    /** The message the app last handed to the page. */
    private JSONObject lastMessageToPage() throws Exception {
        String js = shadow.getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromNative(";
        assertTrue(js, js.startsWith(prefix));
        String literal = js.substring(prefix.length(), js.length() - 2);
        return new JSONObject(new JSONArray("[" + literal + "]").getString(0));
    }

    @Test
    public void handlerAnswersJsCall() throws Exception {
        webView.registerHandler("echo", new BridgeHandler() {
            @Override
            public void handle(String data, ResponseCallback2 callback) {
                callback.onResponse("got " + data);
            }
        });

        pageSends(new JSONArray().put(new JSONObject()
                .put("handlerName", "echo").put("data", "a/b \"c\"").put("callbackId", "cb_1_99")));

        JSONObject reply = lastMessageToPage();
        assertEquals("cb_1_99", reply.getString("responseId"));
        assertEquals("got a/b \"c\"", reply.getString("responseData"));
    }

    @Test
    public void callToAnUnregisteredHandlerLeavesTheRestOfTheBatch() throws Exception {
        final List<String> seen = new ArrayList<String>();
        webView.registerHandler("known", new BridgeHandler() {
            @Override
            public void handle(String data, ResponseCallback2 callback) {
                seen.add(data);
            }
        });

        pageSends(new JSONArray()
                .put(new JSONObject().put("handlerName", "notRegistered").put("data", "a"))
                .put(new JSONObject().put("handlerName", "known").put("data", "b")));

        assertEquals(1, seen.size());
        assertEquals("b", seen.get(0));
    }

    @Test
    public void unnamedMessageGoesToDefaultHandler() throws Exception {
        final List<String> seen = new ArrayList<String>();
        webView.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handle(String data, ResponseCallback2 callback) {
                seen.add(data);
                callback.onResponse("ignored");
            }
        });

        pageSends(new JSONArray().put(new JSONObject().put("data", "hello")));

        assertEquals(1, seen.size());
        assertEquals("hello", seen.get(0));
        // No callbackId: the reply is dropped, nothing goes to the page.
        assertEquals("WebViewJavascriptBridge._fetchQueue();", shadow.getLastEvaluatedJavascript());
    }

    @Test
    public void callHandlerGetsPageReplyOnce() throws Exception {
        final List<String> replies = new ArrayList<String>();
        webView.callHandler("largeFont", "data", new ResponseCallback2() {
            @Override
            public void onResponse(String data) {
                replies.add(data);
            }
        });
        JSONObject call = lastMessageToPage();
        assertEquals("largeFont", call.getString("handlerName"));
        String callbackId = call.getString("callbackId");

        pageSends(new JSONArray().put(new JSONObject().put("responseId", callbackId).put("responseData", "ok")));

        assertEquals(1, replies.size());
        assertEquals("ok", replies.get(0));
        assertTrue(!webView.responseCallbacks.containsKey(callbackId));
    }

    @Test
    public void messagesWaitUntilThePageHasLoaded() throws Exception {
        BridgeWebView fresh = new BridgeWebView(RuntimeEnvironment.getApplication());
        ShadowWebView freshShadow = shadowOf(fresh);
        fresh.setInitData(new JSONObject().put("openid", 7));
        assertEquals(null, freshShadow.getLastEvaluatedJavascript());

        freshShadow.getWebViewClient().onPageFinished(fresh, "http://localhost/news");

        String js = freshShadow.getLastEvaluatedJavascript();
        assertTrue(js, js.contains("_handleMessageFromNative") && js.contains("openid"));
    }
}
