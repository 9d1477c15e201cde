/*
 * Deletes the conversation at activity.pendingCount, the index saved by the long-press handler.
 * For a known group, it first clears the group's preference and reports its read sequence. It then
 * adjusts the global unread total and removes the session row, the display time and the messages.
 * Finally it drops the entry from the adapter and refreshes the list and the empty state.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.activity.MainTabActivity;

class DeleteClickListener implements View.OnClickListener {

	final ConversationActivity activity;
	
	DeleteClickListener(ConversationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

		if (activity.moreDialog != null)
			activity.moreDialog.dismiss();
		String sessionCodeString = activity.adapter.sessions.get(
				activity.pendingCount).getLocalPath();
		if (GSKData.getInstance().imGroups
				.containsKey(sessionCodeString)) {
			PbGsk.PbCltGroupItem groupItem = GSKData.getInstance().imGroups
					.get(sessionCodeString);
			PreferenceUtil.removeSharePreference(groupItem
					.getGroupId());

			// The sequence is sent as groupId:seq, so group 12 at sequence 40 is uploaded as
			// 12:40.
			String groupSeq = groupItem.getGroupId() + ":"
					+ groupItem.getSeq();
			String[] ids = new String[] { groupSeq };
			activity.netApi.uploadReadSeqIds(ids);
		}
		
		int unread = activity.imDbHelper
				.getUnreadCount(sessionCodeString);
		// unreadTotal is lowered by this session's unread count only when isGroupMuted is true for
		// the session.
		if (GSKData.getInstance().isGroupMuted(
				sessionCodeString)) {
			SysConstant.unreadTotal = SysConstant.unreadTotal
					- unread;
		}
		activity.imDbHelper.deleteSession(sessionCodeString);
		PreferenceUtil.setDisplayTime(sessionCodeString, 0L);
		DataBaseManager.getInstance()
				.deleteMessagesBySession(sessionCodeString);
		activity.adapter.sessions.remove(activity.pendingCount);
		if ((MainTabActivity) activity.appManager
				.getActivity(MainTabActivity.class) != null)
			((MainTabActivity) activity.appManager
					.getActivity(MainTabActivity.class)).exitApp();
		activity.adapter.notifyDataSetChanged();
		activity.refreshEmptyState();
	}

}
