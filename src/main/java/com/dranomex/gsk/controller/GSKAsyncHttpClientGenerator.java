package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.GSKAsyncHttpClientImpl;

public class GSKAsyncHttpClientGenerator {
	/**
	 * Returns a new GSKAsyncHttpClientImpl on every call, so callers never share a client.
	 */
	public static GSKAsyncHttpClient getGSKAsyncHttpClient()
	{
		return new GSKAsyncHttpClientImpl();
	}
}
