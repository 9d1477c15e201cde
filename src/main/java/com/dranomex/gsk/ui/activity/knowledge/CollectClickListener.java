/*
 * Handles the collect button on NormDetailListActivity: it closes the share dialog if one exists,
 * then asks CollectionUtils to add the current sid with type 2, with CollectCallback reporting the
 * outcome.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.CollectionUtils;

class CollectClickListener implements View.OnClickListener {

	final NormDetailListActivity activity;

	CollectClickListener(NormDetailListActivity normDetailListActivity) {
		this.activity = normDetailListActivity;
	}

	/*
	 * 收藏按钮的点击事件 (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */

	@Override
	public void onClick(View v) {
		if (activity.shareDialog != null) {
			activity.shareDialog.dismiss();
		}

		// When StringUtil.isEmpty reports the sid empty, or the sid equals "0", no request is sent
		// and the click only closes the dialog.
		if (!StringUtil.isEmpty(activity.sid) && !activity.sid.equals("0")) {
			CollectionUtils.getInstance().addCollection(activity.sid,
					2, new CollectCallback(this));
		}
	}

}
