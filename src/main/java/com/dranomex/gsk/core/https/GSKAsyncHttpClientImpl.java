package com.dranomex.gsk.core.https;

/** The client instance handed out to the API classes (see GSKAsyncHttpClientGenerator). */
public class GSKAsyncHttpClientImpl extends GSKAsyncHttpClient {
	public GSKAsyncHttpClientImpl() {
		super();
	}
}
