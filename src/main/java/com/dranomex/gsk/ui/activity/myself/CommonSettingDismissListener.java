/*
 * Click listener that closes the activity's choiceDialog and then asks MyselfUtil to clear the
 * image cache.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 常用设置的对话框监听器
 */
class CommonSettingDismissListener implements OnClickListener {
	final CommonSettingActivity activity;

	CommonSettingDismissListener(CommonSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.choiceDialog.dismiss();
		// The dialog is closed before the cache is cleared.
		MyselfUtil.clearImageCache();
    }
}
