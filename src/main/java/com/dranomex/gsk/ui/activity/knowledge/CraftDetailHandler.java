/*
 * Main-thread handler for the detail request's results. A message with what 302 carries the detail
 * JSON string, 303 only shows a no-data toast, and other codes are ignored.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

class CraftDetailHandler extends Handler {

	final CraftContentDetailActivity activity;

	CraftDetailHandler(CraftContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 302:
			// The raw JSON is kept in subtitle and parsed into contentBean, whose HTML is rendered
			// with empty base and history URLs; the chrome and web clients are attached after this
			// load call.
			this.activity.subtitle = ((String) msg.obj);
			this.activity.contentBean = JsonParse.getJsonParse()
					.parseTechnologyDetail(this.activity.subtitle);
			this.activity.webView.loadDataWithBaseURL("",
					this.activity.contentBean.getHtmlContent(), "text/html", "UTF-8", "");

			this.activity.webView
					.setWebChromeClient(new CraftDetailChromeClient(this));

			this.activity.webView
					.setWebViewClient(new CraftDetailWebViewClient(this));
			break;
		case 303:
			ToastUtil.showToast(this.activity, "暂无数据");
			break;
		default:
			break;
		}
	}
}
