package com.dranomex.gsk.core.https;

import java.io.IOException;

/** The error handed to onFailure for an HTTP status outside 2xx or a refused response. */
public class HttpResponseException extends IOException {
	private final int statusCode;

	public HttpResponseException(int statusCode, String message) {
		super(message);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
