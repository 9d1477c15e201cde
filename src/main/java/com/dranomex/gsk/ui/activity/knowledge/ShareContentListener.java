/*
 * Shares the current craft article. It closes the action dialog, then takes the bean's share text
 * through StringUtil.nullToEmpty, or an empty string when contentBean is null. That text is passed
 * with technologyId, as a string, and the WebView to ForwordUtils.shareTech.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.ForwordUtils;

class ShareContentListener implements View.OnClickListener {

	final CraftContentDetailActivity activity;

	ShareContentListener(CraftContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (this.activity.actionDialog != null) {
			this.activity.actionDialog.dismiss();
		}
		String content = "";
		if (this.activity.contentBean != null) {
			content = StringUtil.nullToEmpty(this.activity.contentBean
					.getShareText());
		}
		ForwordUtils.getInstance().shareTech(
				this.activity,
				new StringBuilder(String.valueOf(this.activity.technologyId))
						.toString(), content, this.activity.webView);
	}
}
