package com.dranomex.gsk.ui.activity.myself.active;

import com.dranomex.gsk.ui.activity.myself.GeneralUiHandler;

/**
 * Answers of ActiveHttpApi.requestActiveShareInfo for the activity page, handled as
 * GeneralUiHandler does: the share title and text of 2004 go to the page.
 */
class ActiveMessageHandler extends GeneralUiHandler {
	final ActiveSecretaryActivity activity;

	ActiveMessageHandler(ActiveSecretaryActivity activity) {
		super(activity.logger);
		this.activity = activity;
	}

	@Override
	protected void onShareInfo(String shareTitle, String shareInfo) {
		activity.shareTitle = shareTitle;
		activity.shareContent = shareInfo;
	}
}
