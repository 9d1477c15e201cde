package com.dranomex.gsk.ui.activity.myself.active;

import android.view.Gravity;

import com.dranomex.gsk.jsBridge.BridgeHandler;
import com.dranomex.gsk.jsBridge.ResponseCallback2;
import com.dranomex.gsk.widget.sharepopuwindow.SharePopupWindow;

/**
 * jsBridge分享规则: the page's "shareJackaroo" call opens the share sheet with the share title
 * and text.
 */
class ShareJsHandler implements BridgeHandler {
	final ActiveSecretaryActivity activity;

	ShareJsHandler(ActiveSecretaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handle(String data, ResponseCallback2 function) {
		SharePopupWindow shareWindow = new SharePopupWindow(activity, activity.shareTitle, activity.shareContent);
		shareWindow.showAtLocation(activity.webView, Gravity.BOTTOM, 0, 0);
		activity.logger.info("shareJackaroo", data);
		if (function != null) {
			function.onResponse(data);
		}
	}
}
