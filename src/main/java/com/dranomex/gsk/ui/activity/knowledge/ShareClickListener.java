/*
 * Share button handler for NormContentDetailActivity. It closes the copy dialog if one exists,
 * gathers catalog and category values with nulls turned into empty strings, and hands them with
 * sectionId and the webView to ForwordUtils.shareBookCategory.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.ForwordUtils;

/**
 * 分享按钮点击事件
 */
class ShareClickListener implements View.OnClickListener{
	
	final NormContentDetailActivity activity;
	
	ShareClickListener(NormContentDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.copyDialog != null) {
			activity.copyDialog.dismiss();
		}
		String catalogId = activity.parentCatalogId+"";
		String catalogName = StringUtil.nullToEmpty(activity.parentCatalogName);
		String categoryId = StringUtil.nullToEmpty(activity.categoryId);
		String pageName = StringUtil.nullToEmpty(activity.catalogName);
		
		// The description replaces catalogName as the page name whenever contentEntity exists, so
		// catalogName is used only when there is no entity.
		if (activity.contentEntity != null)
			pageName = activity.contentEntity.getDescription();
		
		ForwordUtils.getInstance().shareBookCategory(activity , activity.sectionId , "" , catalogId , catalogName , categoryId , pageName , activity.webView);
	}

}
