/*
 * Main-thread handler for the content detail screen. Message 144 carries the content JSON, which
 * is parsed into contentEntity and shown in the title view and web view. It is then either saved
 * locally or merged into the static detailEntity, depending on the source values. Message 145
 * shows a no-data toast.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;
import android.text.Html;

import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ContentDetailHandler extends Handler{
	final NormContentDetailActivity activity;

	ContentDetailHandler(NormContentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 144:
			// msg.obj must be a String for this cast. The raw JSON is kept alongside the parsed
			// entity.
			activity.contentJson=(String)msg.obj;
			activity.logger.debug("time1=%s",System.currentTimeMillis());
			activity.contentEntity=JsonParse.getJsonParse().parseKnowledgeItem(activity.contentJson);
			activity.logger.debug("time2=%s",System.currentTimeMillis());
			activity.titleView.setText(Html.fromHtml(activity.contentEntity.getDescription()));

			activity.webView.getSettings().setDefaultTextEncodingName("UTF-8");
			activity.logger.warn("content=%s",activity.contentEntity.getFileName().toString());
			activity.logger.debug("time3=%s",System.currentTimeMillis());
			// The entity's file name value is the HTML body loaded here, with empty base and
			// history URLs.
			activity.webView.loadDataWithBaseURL("", activity.contentEntity.getFileName().toString(), "text/html",
					"UTF-8", "");
			activity.logger.debug("time4=%s",System.currentTimeMillis());
			// Catalog-opened screens save locally. The content source and source values 3 and 4
			// instead update the static detailEntity, and only when both it and contentEntity are
			// non-null.
			if (activity.fromActivity == KnowledgeUtils.SOURCE_CATALOG){
				activity.saveToLocal();
			}
			else if(activity.sourceActivity==KnowledgeUtils.SOURCE_CONTENT||activity.sourceActivity==4||activity.sourceActivity==3) {
				if (NormContentDetailActivity.detailEntity != null && activity.contentEntity != null) {
					NormContentDetailActivity.detailEntity.setDescription(activity.contentEntity.getDescription());
					NormContentDetailActivity.detailEntity.setName(activity.stripHtml(activity.contentEntity.getFileName()));
					// getDownloadUrl must hold a decimal integer, and detailEntity needs at least
					// one child, or this line throws.
					NormContentDetailActivity.detailEntity.getChildren().get(0).setWeight(Integer.parseInt(activity.contentEntity.getDownloadUrl()));
					DataBaseManager db=DataBaseManager.getInstance();
					// Source 3 copies the stored norm's first member subtitle onto detailEntity's
					// first member, but only if both member lists are non-empty. Other sources
					// call updateNorm with 0 instead.
					if(activity.sourceActivity==3){
						ContactGroup norm=db.getNorm(""+NormContentDetailActivity.detailEntity.getSortIndex());
						if(norm!=null&&norm.getMembers()!=null&&!norm.getMembers().isEmpty()&&NormContentDetailActivity.detailEntity.getMembers()!=null&&!NormContentDetailActivity.detailEntity.getMembers().isEmpty()){
							NormContentDetailActivity.detailEntity.getMembers().get(0).setSubtitle(norm.getMembers().get(0).getSubtitle());
						}
					}else {

						db.updateNorm("" + NormContentDetailActivity.detailEntity.getSortIndex(), 0);
					}
					// The entity is saved only after the branch-specific changes, and clearNorms
					// runs after the save.
					db.saveNorm(NormContentDetailActivity.detailEntity);
					db.clearNorms();
				}
			}
			break;
		// Case 145 falls through into default, which only breaks.
		case 145:
			ToastUtil.showToast(activity, "暂无数据");
		default:
			break;
		}
	}
}
