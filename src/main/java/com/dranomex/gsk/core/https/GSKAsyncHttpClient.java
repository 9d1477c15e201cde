package com.dranomex.gsk.core.https;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import com.dranomex.gsk.config.GSKImSetting;

import org.apache.http.Header;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.message.BasicHeader;

/**
 * Asynchronous HTTP client: each request runs on a background thread (java.net.HttpURLConnection)
 * and reports through its AsyncResponseHandler on the thread that created the handler.
 * get/request send the params as a query string (GET); post/sendRequest send them as a form body
 * (POST, application/x-www-form-urlencoded, UTF-8). A 2xx status goes to onSuccess, any other
 * status to onFailure(status, headers, body, HttpResponseException), a connection error to
 * onFailure(0, null, null, error). Every request sends the login cookies (GSKImSetting), and the
 * cookies a response sets are kept there.
 */
public class GSKAsyncHttpClient {
	private static final int TIMEOUT = 10 * 1000;
	private static final int BUFFER_SIZE = 4096;

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "GSKAsyncHttpClient");
			t.setDaemon(true);
			return t;
		}
	});

	private final List<Call> calls = new ArrayList<Call>();

	public GSKAsyncHttpClient() {
	}

	public void get(String url, RequestParams params, AsyncResponseHandler responseHandler) {
		execute("GET", url, params, responseHandler);
	}

	public void request(String url, RequestParams params, AsyncResponseHandler responseHandler) {
		execute("GET", url, params, responseHandler);
	}

	public void request(String url, AsyncResponseHandler responseHandler) {
		execute("GET", url, null, responseHandler);
	}

	public void post(String url, RequestParams params, AsyncResponseHandler responseHandler) {
		execute("POST", url, params, responseHandler);
	}

	public void post(String url, AsyncResponseHandler responseHandler) {
		execute("POST", url, null, responseHandler);
	}

	public void sendRequest(String url, RequestParams params, AsyncResponseHandler responseHandler) {
		execute("POST", url, params, responseHandler);
	}

	/**
	 * Cancels the requests of this client that have not finished; their handlers get no further
	 * callbacks.
	 */
	public void cancelRequests(Context context, boolean mayInterruptIfRunning) {
		synchronized (calls) {
			for (Call call : calls) {
				call.handler.cancelled = true;
				if (call.future != null) {
					call.future.cancel(mayInterruptIfRunning);
				}
			}
			calls.clear();
		}
	}

	private void execute(String method, String url, RequestParams params,
			AsyncResponseHandler responseHandler) {
		final AsyncResponseHandler handler = responseHandler != null ? responseHandler
				: new AsyncResponseHandler();
		final Call call = new Call(method, url, params, handler);
		synchronized (calls) {
			// forget finished calls
			for (Iterator<Call> it = calls.iterator(); it.hasNext();) {
				Call c = it.next();
				if (c.future != null && c.future.isDone()) {
					it.remove();
				}
			}
			calls.add(call);
			call.future = EXECUTOR.submit(call);
		}
	}

	private static class Call implements Runnable {
		final String method;
		final String url;
		final RequestParams params;
		final AsyncResponseHandler handler;
		volatile Future<?> future;

		Call(String method, String url, RequestParams params, AsyncResponseHandler handler) {
			this.method = method;
			this.url = url;
			this.params = params;
			this.handler = handler;
		}

		public void run() {
			handler.sendStart();
			HttpURLConnection conn = null;
			try {
				String body = params != null ? params.encode() : "";
				String target = url;
				if ("GET".equals(method) && body.length() > 0) {
					target = url + (url.indexOf('?') >= 0 ? "&" : "?") + body;
				}
				conn = (HttpURLConnection) new URL(target).openConnection();
				conn.setConnectTimeout(TIMEOUT);
				conn.setReadTimeout(TIMEOUT);
				conn.setRequestMethod(method);
				sendCookies(conn);
				if ("POST".equals(method)) {
					byte[] data = body.getBytes("UTF-8");
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded; charset=UTF-8");
					conn.setFixedLengthStreamingMode(data.length);
					OutputStream out = conn.getOutputStream();
					out.write(data);
					out.close();
				}
				int status = conn.getResponseCode();
				keepCookies(conn);
				Header[] headers = readHeaders(conn);
				InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
				byte[] responseBody = readBody(in, conn.getContentLength(), handler);
				if (status < 200 || status >= 300) {
					handler.sendFailure(status, headers, responseBody, new HttpResponseException(
							status, conn.getResponseMessage()));
				} else {
					Throwable refused = handler.checkResponse(status, headers);
					if (refused != null) {
						handler.sendFailure(status, headers, responseBody, refused);
					} else {
						handler.sendSuccess(status, headers, responseBody);
					}
				}
			} catch (IOException e) {
				handler.sendFailure(0, null, null, e);
			} catch (RuntimeException e) {
				handler.sendFailure(0, null, null, e);
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
				handler.sendFinish();
			}
		}
	}

	/** Sends the stored login cookies as the request's Cookie header. */
	static void sendCookies(HttpURLConnection conn) {
		List<Cookie> cookies = GSKImSetting.getLocalCookies();
		if (cookies == null || cookies.isEmpty()) {
			return;
		}
		StringBuilder value = new StringBuilder();
		for (Cookie c : cookies) {
			value.append(value.length() > 0 ? "; " : "").append(c.getName()).append('=').append(c.getValue());
		}
		conn.setRequestProperty("Cookie", value.toString());
	}

	/** Keeps the cookies a response sets (name and value) as the login cookies, over those of the same name. */
	static void keepCookies(HttpURLConnection conn) {
		List<Cookie> cookies = null;
		for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
			if (!"Set-Cookie".equalsIgnoreCase(e.getKey())) {
				continue;
			}
			if (cookies == null) {
				cookies = GSKImSetting.getLocalCookies() != null
						? new ArrayList<Cookie>(GSKImSetting.getLocalCookies()) : new ArrayList<Cookie>();
			}
			for (String v : e.getValue()) {
				String pair = v.split(";", 2)[0];
				int i = pair.indexOf('=');
				if (i <= 0) {
					continue;
				}
				String name = pair.substring(0, i).trim();
				for (Iterator<Cookie> it = cookies.iterator(); it.hasNext();) {
					if (it.next().getName().equals(name)) {
						it.remove();
					}
				}
				cookies.add(new BasicClientCookie(name, pair.substring(i + 1).trim()));
			}
		}
		if (cookies != null) {
			GSKImSetting.setLocalCookies(cookies);
		}
	}

	static Header[] readHeaders(HttpURLConnection conn) {
		List<Header> list = new ArrayList<Header>();
		for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
			if (e.getKey() == null) {
				continue; // status line
			}
			for (String v : e.getValue()) {
				list.add(new BasicHeader(e.getKey(), v));
			}
		}
		return list.toArray(new Header[list.size()]);
	}

	static byte[] readBody(InputStream in, int contentLength, AsyncResponseHandler handler)
			throws IOException {
		if (in == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buf = new byte[BUFFER_SIZE];
			int total = contentLength > 0 ? contentLength : -1;
			int n;
			while ((n = in.read(buf)) != -1) {
				if (Thread.currentThread().isInterrupted()) {
					throw new IOException("request cancelled");
				}
				out.write(buf, 0, n);
				if (handler != null) {
					handler.sendProgress(out.size(), total);
				}
			}
		} finally {
			in.close();
		}
		return out.toByteArray();
	}
}
