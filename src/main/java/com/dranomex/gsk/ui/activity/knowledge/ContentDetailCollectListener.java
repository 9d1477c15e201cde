/*
 * Click handler that closes the copy dialog if it is open, then asks CollectionUtils to add the
 * activity's categoryId with type value 4, reporting back through CollectionRefreshCallback.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

import com.dranomex.gsk.core.util.CollectionUtils;

class ContentDetailCollectListener implements View.OnClickListener{
	final NormContentDetailActivity activity;

	ContentDetailCollectListener(NormContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.copyDialog != null){
			activity.copyDialog.dismiss();
		}
		CollectionUtils.getInstance().addCollection(activity.categoryId, 4, new CollectionRefreshCallback(this));
	}
	
}
