/*
 * Handles the share button on NormDetailListActivity: it closes the share dialog if shown, then
 * passes the sid, the title from firstTextView and the expandable list to ForwordUtils.shareBook.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

import com.dranomex.gsk.core.util.ForwordUtils;

class NormShareClickListener implements View.OnClickListener {

	final NormDetailListActivity activity;

	NormShareClickListener(NormDetailListActivity normDetailListActivity) {
		this.activity = normDetailListActivity;
	}

	/*
	 * 分享按钮的点击事件 (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */

	@Override
	public void onClick(View v) {
		if (activity.shareDialog != null) {
			activity.shareDialog.dismiss();
		}
		// The title is read from the header that NormDetailHandler fills with the first catalog's
		// subtitle, so before that data loads it is whatever the view already holds.
		String normName = activity.firstTextView.getText().toString();
		ForwordUtils.getInstance().shareBook(activity,
				activity.sid, normName, activity.expandableList);

	}

}
