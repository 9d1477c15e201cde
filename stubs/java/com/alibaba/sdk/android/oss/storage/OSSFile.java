/*
 * Stand-in for the Alibaba OSS Android SDK (com.alibaba.sdk.android.oss.storage.OSSFile): one
 * object (bucket + key) in the file store. Instead of Alibaba's service it hands the bytes to the
 * stub server's file store over plain HTTP at
 *     <fileServerUrl>/<bucketName>/<objectKey>
 * (PUT the bytes to upload, GET them to download), where fileServerUrl is the file server the app
 * is configured with (OSSHelper passes it). Work runs on a background thread, which also calls the
 * callback: onProgress after each chunk, then onSuccess or onFailure (nothing after cancel()).
 */
package com.alibaba.sdk.android.oss.storage;

import com.alibaba.sdk.android.oss.callback.GetFileCallback;
import com.alibaba.sdk.android.oss.callback.SaveCallback;
import com.alibaba.sdk.android.oss.model.OSSException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class OSSFile {
	private static final int CHUNK = 8192;

	private final String objectKey;
	private final String resourceUrl;

	public OSSFile(String fileServerUrl, String bucketName, String objectKey) {
		this.objectKey = objectKey;
		String base = fileServerUrl.endsWith("/") ? fileServerUrl : fileServerUrl + "/";
		String key = objectKey.startsWith("/") ? objectKey.substring(1) : objectKey;
		this.resourceUrl = base + bucketName + "/" + key;
	}

	/** The URL the object is stored at (and downloaded from). */
	public String getResourceURL() {
		return resourceUrl;
	}

	public TaskHandler uploadInBackground(final String localFilePath, final SaveCallback callback) {
		final TaskHandler task = new TaskHandler();
		new Thread("OSS-upload " + objectKey) {
			@Override
			public void run() {
				try {
					upload(localFilePath, callback, task);
					if (!task.isCancelled()) {
						callback.onSuccess(objectKey);
					}
				} catch (IOException e) {
					if (!task.isCancelled()) {
						callback.onFailure(objectKey, new OSSException(objectKey, e.getMessage(), e));
					}
				}
			}
		}.start();
		return task;
	}

	public TaskHandler downloadToInBackground(final String localFilePath, final GetFileCallback callback) {
		final TaskHandler task = new TaskHandler();
		new Thread("OSS-download " + objectKey) {
			@Override
			public void run() {
				try {
					download(localFilePath, callback, task);
					if (!task.isCancelled()) {
						callback.onSuccess(objectKey, localFilePath);
					}
				} catch (IOException e) {
					if (!task.isCancelled()) {
						callback.onFailure(objectKey, new OSSException(objectKey, e.getMessage(), e));
					}
				}
			}
		}.start();
		return task;
	}

	private void upload(String localFilePath, SaveCallback callback, TaskHandler task) throws IOException {
		File file = new File(localFilePath);
		int total = (int) file.length();
		HttpURLConnection conn = (HttpURLConnection) new URL(resourceUrl).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestMethod("PUT");
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			conn.setFixedLengthStreamingMode(total);
			InputStream in = new FileInputStream(file);
			try {
				OutputStream out = conn.getOutputStream();
				byte[] buf = new byte[CHUNK];
				int done = 0;
				int n;
				while (!task.isCancelled() && (n = in.read(buf)) > 0) {
					out.write(buf, 0, n);
					done += n;
					callback.onProgress(objectKey, done, total);
				}
				if (task.isCancelled()) {
					return;
				}
				out.close();
			} finally {
				in.close();
			}
			int code = conn.getResponseCode();
			if (code / 100 != 2) {
				throw new IOException("PUT " + resourceUrl + " answered " + code);
			}
		} finally {
			conn.disconnect();
		}
	}

	private void download(String localFilePath, GetFileCallback callback, TaskHandler task) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(resourceUrl).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			int code = conn.getResponseCode();
			if (code / 100 != 2) {
				throw new IOException("GET " + resourceUrl + " answered " + code);
			}
			int total = conn.getContentLength();
			InputStream in = conn.getInputStream();
			try {
				OutputStream out = new FileOutputStream(localFilePath);
				try {
					byte[] buf = new byte[CHUNK];
					int done = 0;
					int n;
					while (!task.isCancelled() && (n = in.read(buf)) > 0) {
						out.write(buf, 0, n);
						done += n;
						callback.onProgress(objectKey, done, total);
					}
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}
}
