package com.dranomex.gsk.jsBridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView hosting the JsBridge: the page and the app call each other's named handlers with a
 * string and an optional reply. The page queues its messages and signals with a yy:// navigation;
 * the app then fetches the queue (MessageDispatcher routes it). Messages for the page wait in
 * startupMessages until the first page has finished loading and the bridge script is in.
 */
public class BridgeWebView extends WebView implements JsBridgeInvoker {

    static final String YY_OVERRIDE_SCHEMA = "yy://";
    static final String YY_RETURN_DATA = "yy://return/";
    static final String FETCH_QUEUE = "_fetchQueue";
    static final String JS_FETCH_QUEUE = "WebViewJavascriptBridge._fetchQueue();";
    static final String JS_HANDLE_MESSAGE = "WebViewJavascriptBridge._handleMessageFromNative(%s);";

    /** The page side of the bridge, put into every page when it has finished loading. */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var f=document.createElement('iframe');f.style.display='none';document.documentElement.appendChild(f);"
            + "var sq=[],rq=[],hs={},cbs={},uid=1;"
            + "function doSend(m,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();cbs[id]=cb;m.callbackId=id;}"
            + "sq.push(m);f.src='yy://__QUEUE_MESSAGE__/';}"
            + "function dispatch(j){var m=JSON.parse(j),cb;"
            + "if(m.responseId){cb=cbs[m.responseId];if(cb){cb(m.responseData);delete cbs[m.responseId];}return;}"
            + "if(m.callbackId){var id=m.callbackId;cb=function(d){doSend({responseId:id,responseData:d});};}"
            + "var h=m.handlerName?hs[m.handlerName]:b._messageHandler;if(h){h(m.data,cb);}}"
            + "var b=window.WebViewJavascriptBridge={"
            + "init:function(h){b._messageHandler=h;var q=rq;rq=null;for(var i=0;i<q.length;i++){dispatch(q[i]);}},"
            + "send:function(d,cb){doSend({data:d},cb);},"
            + "registerHandler:function(n,h){hs[n]=h;},"
            + "callHandler:function(n,d,cb){doSend({handlerName:n,data:d},cb);},"
            + "_fetchQueue:function(){var s=JSON.stringify(sq);sq=[];f.src='yy://return/_fetchQueue/'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(j){if(rq){rq.push(j);}else{dispatch(j);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=b;"
            + "document.dispatchEvent(e);})();";

    Map<String, ResponseCallback2> responseCallbacks =
            Collections.synchronizedMap(new HashMap<String, ResponseCallback2>());
    Map<String, BridgeHandler> messageHandlers = new HashMap<String, BridgeHandler>();
    BridgeHandler defaultHandler = new DefaultHandler();

    private List<Message> startupMessages = new ArrayList<Message>();
    private long uniqueId = 0;
    private WebViewLoadListener loadListener;
    private WebViewClient customClient;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient());
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler of that name; its reply comes back through callback. */
    public void callHandler(String handlerName, String data, ResponseCallback2 callback) {
        doSend(handlerName, data, callback);
    }

    /** Page load callbacks (started, finished, error). */
    public void setWebViewLoadListener(WebViewLoadListener listener) {
        this.loadListener = listener;
    }

    /** A WebViewClient that gets the load callbacks and the link clicks the bridge does not take. */
    public void setCustomWebViewClient(WebViewClient client) {
        this.customClient = client;
    }

    /** Data handed to the page's default handler once the bridge is in the page. */
    public void setInitData(JSONObject data) {
        sendJson(data);
    }

    @Override
    public void sendMessage(String data) {
        doSend(null, data, null);
    }

    @Override
    public void sendMessageWithCallback(String data, ResponseCallback2 callback) {
        doSend(null, data, callback);
    }

    @Override
    public void sendJson(JSONObject json) {
        doSend(null, json == null ? null : json.toString(), null);
    }

    @Override
    public void sendJsonWithCallback(JSONObject json, ResponseCallback2 callback) {
        doSend(null, json == null ? null : json.toString(), callback);
    }

    private void doSend(String handlerName, String data, ResponseCallback2 callback) {
        Message m = new Message();
        if (data != null) {
            m.setData(data);
        }
        if (callback != null) {
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + SystemClock.currentThreadTimeMillis();
            responseCallbacks.put(callbackId, callback);
            m.setCallbackId(callbackId);
        }
        if (handlerName != null && handlerName.length() > 0) {
            m.setHandlerName(handlerName);
        }
        queueMessage(m);
    }

    synchronized void queueMessage(Message m) {
        if (startupMessages != null) {
            startupMessages.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    void dispatchMessage(Message m) {
        final String command = String.format(JS_HANDLE_MESSAGE, JSONObject.quote(m.toJson()));
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            evaluateJavascript(command, null);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(command, null);
                }
            });
        }
    }

    /** The page has queued messages: fetch them; MessageDispatcher handles the answer. */
    void flushMessageQueue() {
        responseCallbacks.put(FETCH_QUEUE, new MessageDispatcher(this));
        evaluateJavascript(JS_FETCH_QUEUE, null);
    }

    /** yy://return/NAME/DATA: hands DATA to the callback stored under NAME, once. */
    void handlerReturnData(String url) {
        String rest = url.substring(YY_RETURN_DATA.length());
        int slash = rest.indexOf('/');
        String name = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? null : rest.substring(slash + 1);
        ResponseCallback2 callback = responseCallbacks.remove(name);
        if (callback != null) {
            callback.onResponse(data);
        }
    }

    class BridgeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String decoded = url;
            try {
                decoded = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (decoded.startsWith(YY_RETURN_DATA)) {
                handlerReturnData(decoded);
                return true;
            } else if (decoded.startsWith(YY_OVERRIDE_SCHEMA)) {
                flushMessageQueue();
                return true;
            }
            return customClient != null && customClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (customClient != null) {
                customClient.onPageStarted(view, url, favicon);
            }
            if (loadListener != null) {
                loadListener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            evaluateJavascript(BRIDGE_JS, null);
            synchronized (BridgeWebView.this) {
                if (startupMessages != null) {
                    List<Message> waiting = startupMessages;
                    startupMessages = null;
                    for (Message m : waiting) {
                        dispatchMessage(m);
                    }
                }
            }
            if (customClient != null) {
                customClient.onPageFinished(view, url);
            }
            if (loadListener != null) {
                loadListener.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (customClient != null) {
                customClient.onReceivedError(view, errorCode, description, failingUrl);
            }
            if (loadListener != null) {
                loadListener.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }
}
