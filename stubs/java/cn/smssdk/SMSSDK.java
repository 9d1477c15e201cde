/*
 * Stand-in for the Mob SMS SDK (cn.smssdk.SMSSDK). Instead of Mob's service it asks the stub
 * server's SMS endpoint, under the API base URL the app is configured with
 * (com.dranomex.gsk.config.TaskUrlConstant.baseUrl, which GlobalConfiguration sets from the
 * remote config's "api"; read by reflection so this file compiles on its own):
 *   POST <api>mobsms/send    form appkey, zone, phone        -> JSON {"status":200} (code sent)
 *   POST <api>mobsms/verify  form appkey, zone, phone, code  -> JSON {"status":200} (code right)
 * Any other status answers the registered handlers with RESULT_ERROR and a Throwable whose message
 * is the JSON answer; a failed request answers RESULT_ERROR with the exception. The request runs on
 * a background thread, and the handlers are called there, as with the real SDK.
 */
package cn.smssdk;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
	public static final int RESULT_COMPLETE = -1;
	public static final int RESULT_ERROR = 0;

	public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
	public static final int EVENT_GET_VERIFICATION_CODE = 2;
	public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

	private static final List<EventHandler> handlers = new ArrayList<EventHandler>();
	private static String appKey;

	public static synchronized void initSDK(Context context, String key, String secret) {
		appKey = key;
	}

	public static synchronized void registerEventHandler(EventHandler handler) {
		if (handler != null && !handlers.contains(handler)) {
			handlers.add(handler);
		}
	}

	public static synchronized void unregisterEventHandler(EventHandler handler) {
		handlers.remove(handler);
	}

	public static synchronized void unregisterAllEventHandler() {
		handlers.clear();
	}

	public static void getVerificationCode(String zone, String phone) {
		request(EVENT_GET_VERIFICATION_CODE, "mobsms/send",
				"appkey=" + enc(appKey) + "&zone=" + enc(zone) + "&phone=" + enc(phone));
	}

	public static void submitVerificationCode(String zone, String phone, String code) {
		request(EVENT_SUBMIT_VERIFICATION_CODE, "mobsms/verify", "appkey=" + enc(appKey) + "&zone="
				+ enc(zone) + "&phone=" + enc(phone) + "&code=" + enc(code));
	}

	private static void request(final int event, final String path, final String form) {
		new Thread("SMSSDK-" + path) {
			@Override
			public void run() {
				int result;
				Object data;
				try {
					String body = post(apiBaseUrl() + path, form);
					if (new JSONObject(body).optInt("status") == 200) {
						result = RESULT_COMPLETE;
						data = null;
					} else {
						result = RESULT_ERROR;
						data = new Throwable(body);
					}
				} catch (Exception e) {
					result = RESULT_ERROR;
					data = e;
				}
				List<EventHandler> copy;
				synchronized (SMSSDK.class) {
					copy = new ArrayList<EventHandler>(handlers);
				}
				for (EventHandler handler : copy) {
					handler.afterEvent(event, result, data);
				}
			}
		}.start();
	}

	private static String apiBaseUrl() throws Exception {
		String base = (String) Class.forName("com.dranomex.gsk.config.TaskUrlConstant").getField("baseUrl").get(null);
		return base.endsWith("/") ? base : base + "/";
	}

	private static String post(String url, String form) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
			InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			if (in != null) {
				byte[] b = new byte[4096];
				int n;
				while ((n = in.read(b)) > 0) {
					buf.write(b, 0, n);
				}
				in.close();
			}
			return buf.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	private static String enc(String s) {
		try {
			return URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
