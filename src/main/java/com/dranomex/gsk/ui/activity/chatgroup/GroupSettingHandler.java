/*
 * Handler that applies server replies to GroupSettingActivity. Detail loads (code 128, or the
 * cached fallback on 129) update groupDetails and groupName and redraw the view. Code 134 follows
 * a member removal, code 138 closes the activity and code 139 shows a toast. Codes 215 and 216
 * record whether the project details loaded. Every message first dismisses the progress dialog,
 * and any unlisted code does nothing more.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class GroupSettingHandler extends Handler {

	final GroupSettingActivity activity;

	GroupSettingHandler(final GroupSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		ProgressUtil.dismissProgressDialog();
		PbGsk.PbCltUser user;
		switch (msg.what) {
			case 128:
				// Codes 128, 134 and 215 expect msg.obj to be a UserBinding.
				user = ((UserBinding) msg.obj).getUser();
				activity.groupDetails = user.getImGroupDetails();
				// groupName is replaced only by a non-empty name, so an empty server name keeps
				// the earlier one.
				if (!StringUtil.isEmpty(activity.groupDetails.getGroupInfo().getGroupName())) {
					activity.groupName = activity.groupDetails.getGroupInfo().getGroupName();
				}
				activity.refreshView();
				break;
			case 129:
				// On failure the cached entry in GSKData.imGroupDetails is used. It may be
				// missing, so groupDetails can become null here, and refreshView must cope with
				// that.
				activity.groupDetails = GSKData.getInstance().imGroupDetails.get(activity.groupId);
				if (activity.groupDetails != null && !StringUtil.isEmpty(activity.groupDetails.getGroupInfo().getGroupName())) {
					activity.groupName = activity.groupDetails.getGroupInfo().getGroupName();
				}
				activity.refreshView();
				break;
			case 134:
				// A member's removal only refreshes the details. The user's own quit (removeUin set
				// to SysConstant.currentUid by GroupSettingConfirmListener) removes the group locally.
				if (activity.removeUin != SysConstant.currentUid) {
					ProgressUtil.dismissProgressDialog();
					user = ((UserBinding) msg.obj).getUser();
					activity.groupDetails = user.getImGroupDetails();
					if (!StringUtil.isEmpty(activity.groupDetails.getGroupInfo().getGroupName())) {
						activity.groupName = activity.groupDetails.getGroupInfo().getGroupName();
					}
					activity.refreshView();
				} else {
					// The unread count is read before the session is deleted. A muted group's
					// count is subtracted from SysConstant.unreadTotal.
					final int unreadCount = IMDbHelper.instance(activity).getUnreadCount(activity.groupId);
					// For example, a muted group with 3 unread messages lowers unreadTotal by 3;
					// an unmuted group leaves it unchanged.
					if (GSKData.getInstance().isGroupMuted(activity.groupId)) {
						SysConstant.unreadTotal -= unreadCount;
					}
					// The group is removed from memory, then its session row, its messages and its
					// display time, all before any activity is closed.
					GSKData.getInstance().removeImGroup(activity.groupId);
					activity.imDbHelper.deleteSession(activity.groupId);
					activity.dataBaseManager.deleteMessagesBySession(activity.groupId);
					PreferenceUtil.setDisplayTime(activity.groupId, 0L);
					if (activity.appManager.getActivity(MainTabActivity.class) != null) {
						((MainTabActivity) activity.appManager.getActivity(MainTabActivity.class)).exitApp();
					}
					// This is the same three-step close as code 138: finishProjectActivities,
					// releaseResources, then finish.
					activity.finishProjectActivities();
					activity.releaseResources();
					activity.finish();
				}
				break;
			case 139:
				ToastUtil.showToast(activity, "删除失败");
				break;
			case 138:
				activity.finishProjectActivities();
				activity.releaseResources();
				activity.finish();
				break;
			case 215:
				ProgressUtil.dismissProgressDialog();
				user = ((UserBinding) msg.obj).getUser();
				// The project details go to the static GroupSettingActivity.projectDetails.
				// projectLoaded is true only after a successful load and is reset to false on code
				// 216.
				GroupSettingActivity.projectDetails = user.getPrjDetails();
				activity.projectLoaded = true;
				break;
			case 216:
				ProgressUtil.dismissProgressDialog();
				activity.projectLoaded = false;
				ToastUtil.showToast(activity, "获取项目详情失败");
				break;
		}
	}
}
