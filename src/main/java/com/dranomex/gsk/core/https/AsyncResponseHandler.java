package com.dranomex.gsk.core.https;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;

/**
 * Callbacks of one asynchronous request made through GSKAsyncHttpClient. The callbacks run on the
 * thread (looper) that created the handler; a handler created on a thread without a looper gets
 * them on the worker thread.
 */
public class AsyncResponseHandler {
	private final Handler handler;
	volatile boolean cancelled;

	public AsyncResponseHandler() {
		Looper looper = Looper.myLooper();
		handler = looper != null ? new Handler(looper) : null;
	}

	public void onStart() {
	}

	public void onFinish() {
	}

	public void onProgress(int bytesWritten, int totalSize) {
	}

	public void onRetry(int retryNo) {
	}

	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
	}

	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}

	/**
	 * Checks a finished response before it is handed to onSuccess; a non-null answer makes it a
	 * failure instead. Subclasses may refuse responses (see BinaryResponseHandler).
	 */
	Throwable checkResponse(int statusCode, Header[] headers) {
		return null;
	}

	private void post(Runnable r) {
		if (cancelled) {
			return;
		}
		if (handler == null) {
			r.run();
		} else {
			handler.post(new CancellableRunnable(this, r));
		}
	}

	void sendStart() {
		post(new Runnable() {
			public void run() {
				onStart();
			}
		});
	}

	void sendFinish() {
		post(new Runnable() {
			public void run() {
				onFinish();
			}
		});
	}

	void sendProgress(final int current, final int total) {
		post(new Runnable() {
			public void run() {
				onProgress(current, total);
			}
		});
	}

	void sendSuccess(final int statusCode, final Header[] headers, final byte[] body) {
		post(new Runnable() {
			public void run() {
				onSuccess(statusCode, headers, body);
			}
		});
	}

	void sendFailure(final int statusCode, final Header[] headers, final byte[] body,
			final Throwable error) {
		post(new Runnable() {
			public void run() {
				onFailure(statusCode, headers, body, error);
			}
		});
	}

	/** Drops a callback that was queued before the request was cancelled. */
	private static class CancellableRunnable implements Runnable {
		private final AsyncResponseHandler owner;
		private final Runnable target;

		CancellableRunnable(AsyncResponseHandler owner, Runnable target) {
			this.owner = owner;
			this.target = target;
		}

		public void run() {
			if (!owner.cancelled) {
				target.run();
			}
		}
	}
}
