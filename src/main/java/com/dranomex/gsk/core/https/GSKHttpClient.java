package com.dranomex.gsk.core.https;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dranomex.gsk.app.AppException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;

/**
 * Synchronous HTTP calls for code that already runs on a worker thread (controller.task). post
 * sends and keeps the login cookies as GSKAsyncHttpClient does.
 */
public class GSKHttpClient {
	private static final int TIMEOUT = 10 * 1000;

	public GSKHttpClient() {
	}

	/**
	 * POSTs params as a UTF-8 form body (extra request headers may be given) and returns the whole
	 * response, whatever its status.
	 */
	public HttpResponse post(String url, Map<String, String> params, Map<String, String> headers)
			throws IOException {
		StringBuilder body = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (e.getValue() == null) {
					continue;
				}
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue(), "UTF-8"));
			}
		}
		byte[] data = body.toString().getBytes("UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			GSKAsyncHttpClient.sendCookies(conn);
			if (headers != null) {
				for (Map.Entry<String, String> e : headers.entrySet()) {
					conn.setRequestProperty(e.getKey(), e.getValue());
				}
			}
			OutputStream out = conn.getOutputStream();
			out.write(data);
			out.close();
			int status = conn.getResponseCode();
			GSKAsyncHttpClient.keepCookies(conn);
			String reason = conn.getResponseMessage();
			BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, status,
					reason != null ? reason : "");
			for (Header h : GSKAsyncHttpClient.readHeaders(conn)) {
				response.addHeader(h);
			}
			InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
			byte[] bytes = GSKAsyncHttpClient.readBody(in, -1, null);
			ByteArrayEntity entity = new ByteArrayEntity(bytes != null ? bytes : new byte[0]);
			String contentType = conn.getContentType();
			if (contentType != null) {
				entity.setContentType(contentType);
			}
			response.setEntity(entity);
			return response;
		} finally {
			conn.disconnect();
		}
	}

	/** Opens a GET on url and returns its body stream, or null when the request fails. */
	public InputStream openStream(String url) throws MalformedURLException {
		URL u = new URL(url);
		try {
			HttpURLConnection conn = (HttpURLConnection) u.openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				return null;
			}
			return conn.getInputStream();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Downloads and decodes an image; null when the body is not an image.
	 * @throws AppException when the download fails
	 */
	public static Bitmap getNetBitmap(String url) throws AppException {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				conn.setConnectTimeout(TIMEOUT);
				conn.setReadTimeout(TIMEOUT);
				int status = conn.getResponseCode();
				if (status != HttpURLConnection.HTTP_OK) {
					throw new AppException("HTTP " + status + " " + url);
				}
				byte[] bytes = GSKAsyncHttpClient.readBody(conn.getInputStream(), -1, null);
				return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
			} finally {
				conn.disconnect();
			}
		} catch (IOException e) {
			throw new AppException(e);
		}
	}
}
