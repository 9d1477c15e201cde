/*
 * Handles the create, edit and exit replies for the project screen: each message first hides the
 * progress dialog, then shows a toast or moves on. Message 203 stores the returned project details
 * and opens the add-contact step, and 261 closes the screen. Message 134 clears the project's
 * local chat state, then returns to the project home or the project list.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ProjectCreateHandler extends Handler {

	final ProjectCreateActivity activity;
	ProjectCreateHandler(ProjectCreateActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Dismissing before the switch covers every code, including unknown ones that fall to
		// default.
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
		case 204:
			ToastUtil.showToast(activity.activityContext, "创建项目失败!");
			break;
		case 203:
			//创建项目成功，跳转到添加联系人界面
			PbGsk.PbCltUser user = ((UserBinding)msg.obj).getUser();
			activity.projectDetails = user.getPrjDetails();
			activity.openAddContact();
			break;
		case 262:
			ToastUtil.showToast(activity.activityContext, "修改项目信息失败!");
			break;
		case 261:
			ToastUtil.showToast(activity.activityContext, "修改项目信息成功!");
			activity.removeFromStack();
			activity.finish();
			break;
		case 135:// 删除项目失败
			ToastUtil.showToast(activity.activityContext, "删除失败");
			activity.logger.info("退出项目失败",new Object[0]);
			break;
		case 134:// 删除项目成功
			ToastUtil.showToast(activity.activityContext, "退出项目成功!");
			activity.logger.info("退出项目成功",new Object[0]);
			int unreadCount = IMDbHelper.instance(activity).getUnreadCount(activity.projectId);
			// Only a muted group's unread count is taken off SysConstant.unreadTotal.
			if(GSKData.getInstance().isGroupMuted(activity.projectId)){
				SysConstant.unreadTotal = SysConstant.unreadTotal-unreadCount;
			}
			// Clears the project from the in-memory groups, then from the session table, then from
			// the stored messages.
			GSKData.getInstance().removeImGroup(activity.projectId);
			activity.imDbHelper.deleteSession(activity.projectId);
			activity.dataBaseManager.deleteMessagesBySession(activity.projectId);	
			PreferenceUtil.setDisplayTime(activity.projectId, 0l);
			MainTabActivity mainTabActivity = (MainTabActivity)activity.activityManager.getActivity(MainTabActivity.class);
			if (mainTabActivity != null) {
				mainTabActivity.exitApp();
			}
			// A whereFrom of 1 returns to the project home; any other value goes to the project
			// list.
			if(activity.whereFrom==1){
				activity.returnToProjectHome();
			}else{
				activity.returnToProjectList();
			}
			activity.removeFromStack();
			activity.finish();
			break;

		default:	
			break;
		}
	}
}
