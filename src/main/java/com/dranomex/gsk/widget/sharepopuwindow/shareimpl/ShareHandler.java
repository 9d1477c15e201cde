package com.dranomex.gsk.widget.sharepopuwindow.shareimpl;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

/**
 * Answer of ActiveHttpApi.requestShareContent for an activity share: 2004 carries the share
 * content (title, info, img, share_title, share_info = the link), 2005 a failure. Either way the
 * progress dialog closes.
 */
class ShareHandler extends Handler {
	final H5ChooseShare share;

	ShareHandler(H5ChooseShare share) {
		this.share = share;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2004:
			Map<String, String> data = (Map<String, String>) msg.obj;
			if (data != null && data.size() > 0) {
				share.shareText = data.get("title");
				share.summary = data.get("info");
				share.imagePath = data.get("img");
				share.title = data.get("share_title");
				share.targetUrl = data.get("share_info");
			}
			ProgressUtil.dismissProgressDialog();
			break;
		case 2005:
			ProgressUtil.dismissProgressDialog();
			break;
		default:
			break;
		}
	}
}
