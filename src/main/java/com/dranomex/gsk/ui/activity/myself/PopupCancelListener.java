package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

/**
 * 取消: closes the head-image sheet.
 */
class PopupCancelListener implements View.OnClickListener {

	PopupCancelListener() {
	}

	@Override
	public void onClick(View v) {
		MyselfUtil.dismissPopupWindows();
	}
}
