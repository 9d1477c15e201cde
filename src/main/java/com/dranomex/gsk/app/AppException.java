package com.dranomex.gsk.app;

/** A failure of the app's own network helpers (GSKHttpClient.getNetBitmap). */
public class AppException extends Exception {
	public AppException(String message) {
		super(message);
	}

	public AppException(Throwable cause) {
		super(cause);
	}
}
