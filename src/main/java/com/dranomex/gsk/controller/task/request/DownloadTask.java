package com.dranomex.gsk.controller.task.request;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.task.AsyncTaskBase;
import com.dranomex.gsk.core.https.GSKHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

/**
 * Runs as MASYNC. doWork returns an open stream, and deliver here closes it in the background.
 */
public class DownloadTask extends AsyncTaskBase {
	/** logger */
	private Logger logger = Logger.getLogger(DownloadTask.class);

	private String url;

	private String savePath;

	public DownloadTask(String url, String savePath) {
		this.url = url;
		this.savePath = savePath;

	}

	/**
	 * Returns null when the URL is malformed. Whoever takes the stream owns closing it.
	 */
	private InputStream openStream() {
		GSKHttpClient client = new GSKHttpClient();
		InputStream inputStream = null;
		try {
			inputStream = client.openStream(url);
		} catch (MalformedURLException e) {
			logger.debug(e.getMessage());
		}

		return inputStream;
	}

	@Override
	public void deliver(Object data) {
		if (data instanceof InputStream) {
			try {
				((InputStream) data).close();
			} catch (IOException e) {
				logger.debug(e.getMessage());
			}
		}
	}

	/**
	 * Delivers off the main thread, as TaskRunnable does, since closing an unread stream may still
	 * read from the network.
	 */
	@Override
	protected Object doInBackground(Object... params) {
		Object data = doWork();
		deliver(data);
		return data;
	}

	@Override
	public int getType() {
		// Fixed type code 4 for this task.
		return 4;
	}

	@Override
	public Object doWork() {
		return openStream();
	}
}
