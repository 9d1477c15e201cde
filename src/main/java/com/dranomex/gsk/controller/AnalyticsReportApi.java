/*
 * Posts one page/event pair to a collection endpoint without waiting for the reply, which goes to
 * AnalyticsReportResponseHandler; any exception while sending is printed and dropped.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.RequestParams;

public class AnalyticsReportApi {
	Logger logger = Logger.getLogger(AnalyticsReportApi.class);
	/**
	 * Built once when the instance is created, so a later change to GlobalConfiguration's api2
	 * base doesn't reach an existing instance.
	 */
	public String reportUrl =GlobalConfiguration.getInstance().getApi2() + "2.0/collect/push_static";
	/**
	 * 数据上报
	 * @param page
	 * @param event
	 */
	public void reportPageEvent(String page,String event) {
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator
				.getGSKAsyncHttpClient();

		RequestParams requestParams = new RequestParams();
		requestParams.put("page", page);
		requestParams.put("event", event);
		
		logger.info("doAnalyticsReportData", reportUrl);
		
		try {
			client.post(reportUrl, requestParams, new AnalyticsReportResponseHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
