package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;

/**
 * Reply of an analytics report: nothing waits for it, the outcome is only logged.
 */
class AnalyticsReportResponseHandler extends AsyncResponseHandler {
	final AnalyticsReportApi api;

	AnalyticsReportResponseHandler(AnalyticsReportApi api) {
		this.api = api;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		api.logger.info("doAnalyticsReportDataonSuccess", responseBody != null ? new String(responseBody) : "");
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		api.logger.info("doAnalyticsReportDataonFailure", String.valueOf(error));
	}
}
