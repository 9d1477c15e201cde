/*
 * Reacts to results sent to ProjectTransferCreatorActivity. Code 134 shows a success toast, drops
 * the project's group, project entry, session, messages and display time locally, and then closes
 * screens; code 135 only shows a failure toast.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

class TransferCreatorHandler extends Handler{
	
	final ProjectTransferCreatorActivity activity;
	
	TransferCreatorHandler(ProjectTransferCreatorActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 134:
			ToastUtil.showToast(activity, "退出项目成功!");
			// The unread count is read before the group, session and messages are deleted below.
			int nCount = IMDbHelper.instance(activity).getUnreadCount(activity.projectId);
			// Unread messages of a muted group are taken off SysConstant.unreadTotal.
			if (GSKData.getInstance().isGroupMuted(activity.projectId)) {
				SysConstant.unreadTotal -= nCount;
			}
			GSKData.getInstance().removeImGroup(activity.projectId);
			GSKData.getInstance().projects.remove(activity.projectId);
			activity.dbHelper.deleteSession(activity.projectId);
			activity.dataBaseManager.deleteMessagesBySession(activity.projectId);
			PreferenceUtil.setDisplayTime(activity.projectId, 0);
			// If MainTabActivity is still registered with the app manager, its exitApp runs before
			// this screen releases the manager, sets result 1 and finishes;
			// ProjectBackToTab.backFromTranfToPrjTab is called last.
			if (activity.appManager.getActivity(MainTabActivity.class) != null) {
				((MainTabActivity) activity.appManager
						.getActivity(MainTabActivity.class)).exitApp();
			}
			activity.releaseAppManager();
			activity.setResult(1);
			activity.finish();
			ProjectBackToTab.backFromTranfToPrjTab();
			break;
		case 135:// 移除成员失败
			ToastUtil.showToast(activity.activity, "移除成员失败");
			break;
		default:
			break;
		}
	}
	
}
