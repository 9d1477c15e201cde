package com.dranomex.gsk.core.https;

/** A plain response handler for the text/JSON requests of GSKAsyncHttpClient.request. */
public class HttpResponseHandler extends AsyncResponseHandler {
	public HttpResponseHandler() {
		super();
	}
}
