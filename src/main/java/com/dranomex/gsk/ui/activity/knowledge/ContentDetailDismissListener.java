/*
 * Click handler that closes the copy dialog when present and then calls showFontDialog, so the
 * copy dialog is gone before the font choices appear.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

class ContentDetailDismissListener implements View.OnClickListener{
	final NormContentDetailActivity activity;

	ContentDetailDismissListener(NormContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.copyDialog != null){
			activity.copyDialog.dismiss();
		}
		activity.showFontDialog();
	}
	
}
