package com.dranomex.gsk.ui.activity.login.thirdpart;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Only logs each callback under the given tag prefix. It sends no message and changes no state.
 */
class QQLoginLogListener implements IUiListener {

	final QQSDKHelper helper;
	final String tag;

	QQLoginLogListener(QQSDKHelper helper, String tag) {
		this.helper = helper;
		this.tag = tag;
	}

	@Override
	public void onCancel() {
		helper.logger.debug(tag + "_progress=%s", "onComplete");
	}

	@Override
	public void onComplete(Object obj) {
		helper.logger.debug(tag + "_progress=%s," + "obj=%s", "onComplete", obj);
	}

	@Override
	public void onError(UiError error) {
		helper.logger.debug(tag + "_progress=%s," + "error=%s", "onComplete", error);
	}

}
