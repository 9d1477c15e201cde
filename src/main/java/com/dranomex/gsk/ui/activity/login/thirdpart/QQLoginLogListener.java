package com.dranomex.gsk.ui.activity.login.thirdpart;

import com.dranomex.gsk.widget.sharepopuwindow.shareimpl.H5ChooseShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Logs each callback of a QQ share under the given tag prefix and hands the result, with the
 * share's type (QQSDKHelper.TYPE_FRIEND or TYPE_ZONE), to a page's share
 * (H5ChooseShare.callBack2H5).
 */
class QQLoginLogListener implements IUiListener {

	final QQSDKHelper helper;
	final String tag;
	final int shareType;

	QQLoginLogListener(QQSDKHelper helper, String tag, int shareType) {
		this.helper = helper;
		this.tag = tag;
		this.shareType = shareType;
	}

	@Override
	public void onCancel() {
		helper.logger.debug(tag + "_progress=%s", "onComplete");
		H5ChooseShare.callBack2H5(false, shareType);
	}

	@Override
	public void onComplete(Object obj) {
		helper.logger.debug(tag + "_progress=%s," + "obj=%s", "onComplete", obj);
		H5ChooseShare.callBack2H5(true, shareType);
	}

	@Override
	public void onError(UiError error) {
		helper.logger.debug(tag + "_progress=%s," + "error=%s", "onComplete", error);
		H5ChooseShare.callBack2H5(false, shareType);
	}

}
