/*
 * Issues the event-list and share-info HTTP requests through the shared async client. Each reply
 * goes to a response handler in this package, which parses it and posts the result as a message to
 * the Handler passed to the constructor; that message is the only way callers get results.
 */
package com.dranomex.gsk.ui.activity.myself.active.activehttpapi;

import android.os.Handler;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.GSKAsyncHttpClientGenerator;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.RequestParams;

/**
 * 活动请求api
 */
public class ActiveHttpApi {

	Logger logger = Logger.getLogger(ActiveHttpApi.class);

	/**
	 * Package-visible so the response handlers can post to it.
	 */
	Handler handler;
	/**
	 * 活动列表
	 */
	public String listUrl = GlobalConfiguration.getInstance().getApi() + "event/getList";
	public String shareUrl = GlobalConfiguration.getInstance().getApi2() + "api/huodong/share_page.php?type=";

	public ActiveHttpApi(Handler handler) {
		this.handler = handler;
	}

	public void requestActiveList() {
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		logger.debug("doGetActiveListRequest", listUrl);
		try {
			client.request(listUrl, new ActiveListResponseHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void requestActiveShareInfo(){
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		// This is read before the try, so a failure here is not caught; only errors raised while
		// issuing the request are printed.
		params.put("type", GSKData.getInstance().getUser().getInfo().getType());
		logger.debug("doGetActiveShareInfo", shareUrl);
		try {
			client.request(shareUrl, params, new ActiveShareResponseHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
