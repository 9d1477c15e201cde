/*
 * Completes a project tap from ContactsSearchItemClickListener once ProjectApi answers. The
 * progress dialog is dismissed for every message; code 215 opens the project and 216 shows a
 * toast. The id of the item given at construction selects that project's cached details in
 * GSKData's projectDetails. A project whose app users include SysConstant.currentUid opens in
 * ProjectTabActivity, and any other opens in ProjectDetailOtherActivity marked FROM_OTHER.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.ui.activity.project.ProjectDetailOtherActivity;
import com.dranomex.gsk.ui.activity.project.ProjectListItemBean;
import com.dranomex.gsk.ui.activity.project.ProjectTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 类说明 加载项目详情
 *
 * 
 */
class ProjectDetailHandler extends Handler {
	final ContactsSearchItemClickListener parent;
	final ProjectListItemBean projectItem;
	ProjectDetailHandler(ContactsSearchItemClickListener parent, ProjectListItemBean projectItem) {
		this.parent = parent;
		this.projectItem = projectItem;
	}
	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		if (msg.what == 215) {
	        boolean isMine = false;
	        // projectDetailMap must already hold this project's id when 215 arrives. isMine
	        // becomes true when any app user's uid equals SysConstant.currentUid.
	        for (PbPrjUser app : GSKData.getInstance().projectDetails
	        		.get(projectItem.getPrjInfo().getPrjId()).getAppUsersList()){
	        	if(app.getUid() == SysConstant.currentUid){
	        		isMine = true;
	        		break;
	        	}
	        }
			// For example, with app user uids 7 and 12 and currentUid 12, isMine is true and the
			// tab screen opens; with currentUid 5, the other-user screen opens.
			if (!isMine) {
				Intent intent = new Intent(parent.contactsSearchActivity, ProjectDetailOtherActivity.class);
				Bundle arg = new Bundle();
				arg.putInt("from", ProjectDetailOtherActivity.FROM_OTHER);
				arg.putString("projectId", projectItem.getPrjInfo().getPrjId());
				intent.putExtras(arg);
				// Both project screens are started without a request code, unlike the profile
				// screens opened from the same list.
				parent.contactsSearchActivity.startActivity(intent);
			} else {
				Intent intent = new Intent(parent.contactsSearchActivity,
						ProjectTabActivity.class);
				Bundle arg = new Bundle();
				arg.putString("projectId", projectItem.getPrjInfo().getPrjId());
				intent.putExtras(arg);
				parent.contactsSearchActivity.startActivity(intent);
			}
		}else if (msg.what == 216) {
			ToastUtil.showToast(parent.contactsSearchActivity, "获取项目详情失败");
		}
	}
}
